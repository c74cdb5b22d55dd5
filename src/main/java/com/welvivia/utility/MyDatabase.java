/*
 * Wraps a prebuilt SQLite database shipped as an app asset and exposes lookups, user notes with
 * attached image paths, and bulk reloads of two directory tables from JSON assets. Table and
 * column names are not written in the lookups; they are read from string resources through the
 * stored context, so each query depends on those resources matching the schema. Most read methods
 * follow the same steps: open the database, run a query, copy each cursor row into a bean, then
 * close the cursor and the database. The directory lookups work as drill-downs: a distinct list of
 * states or companies feeds a city list, and both together select the detail rows. Note and image
 * rows are linked by the note's row id, stored as the image row's detail id, so deleting a note
 * also removes its image row and file.
 */
package com.welvivia.utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.welvivia.R;
import com.welvivia.objects.AllIndiaHospitalBean;
import com.welvivia.objects.AmbulanceBean;
import com.welvivia.objects.BloodBankBean;
import com.welvivia.objects.GICComplainBean;
import com.welvivia.objects.GICHelplineBean;
import com.welvivia.objects.HospitalLinkBean;
import com.welvivia.objects.ImageBean;
import com.welvivia.objects.LICComplainBean;
import com.welvivia.objects.LICHelplineBean;
import com.welvivia.objects.MedicalStoreBean;
import com.welvivia.objects.NoteBean;
import com.welvivia.objects.PayOnlineInsuranceBean;
import com.welvivia.objects.TPAHelplineBean;
import com.welvivia.objects.ThirdPartyBean;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built on SQLiteAssetHelper, which copies the packaged database file into place on first open
 * instead of creating tables in code.
 */
public class MyDatabase extends SQLiteAssetHelper {

private static final String TAG = MyDatabase.class.getSimpleName();
	
	/**
	 * Name of the packaged database file; the helper looks it up among the app's assets and opens
	 * it under the same name.
	 */
	private static final String DATABASE_NAME = "WelviVia.sqlite";
		
	/**
	 * Raising this number makes the constructor's forced-upgrade setting take effect on devices
	 * that hold an older copy.
	 */
	private static final int DATABASE_VERSION = 4;
		
	private static String DB_PATH = "/data/data/com.com.welvivia/databases/";
	/**
	 * Row id of the most recent note inserted by insertNote. It is static, so every instance of
	 * this helper shares it.
	 */
	public static long lastNoteId;

	/**
	 * Closed by close() when set, before the helper's own connection is closed.
	 */
	public SQLiteDatabase database;

	/**
	 * Kept so every query can resolve table and column names from string resources and so the JSON
	 * loaders can open asset files.
	 */
	private Context context;
	
	/**
	 * Each instance shares the static lastNoteId with all others.
	 */
	public MyDatabase(Context context){
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// SQLiteAssetHelper's forced upgrade replaces an older on-device database with the
		// packaged copy instead of calling onUpgrade steps.
		this.setForcedUpgrade();
		this.context = context;
				
	}
	public void openDataBase() throws SQLException {
		String myPath =  DB_PATH + DATABASE_NAME;
		 Log.e("WORKING", myPath);
		
	}


	/**
	 * Closes the public database field first, if a caller set it, then lets the helper close its
	 * own connection.
	 */
	@Override
	public synchronized void close() {
		if (database != null) {
			database.close();
		}
		super.close();
	}


	/**
	 * No migration runs here; version changes are handled by the forced upgrade set in the
	 * constructor.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
    /**
     * Returns each distinct company name once, ordered by the table's sort-id column rather than
     * alphabetically, as the first step of the hospital drill-down.
     */
    public ArrayList<AllIndiaHospitalBean> getAllInsuranceCompanyName(){
        
		SQLiteDatabase db=this.getReadableDatabase();
        
		Cursor cursor=db.query(true,context.getString(R.string.tb_allindia_hospital),new String[]{context.getString(R.string.fl_allindia_hospital_strInsuranceCompanyName)},null, null, null, null,context.getString(R.string.fl_allindia_hospital_uSortId), null);
        
		ArrayList<AllIndiaHospitalBean> list=new ArrayList<AllIndiaHospitalBean>();
		
		while (cursor.moveToNext()) {	 
			AllIndiaHospitalBean bean=new AllIndiaHospitalBean();
			
			bean.setStrInsuranceCompanyName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_allindia_hospital_strInsuranceCompanyName))));
		
			// The stored text carries a literal backslash followed by n; this turns each such pair
			// into a real line break, so "A\nB" stored as text shows on two lines.
			String str=bean.getStrInsuranceCompanyName().replace("\\n", "\n");
			bean.setStrInsuranceCompanyName(str);
			
			list.add(bean);
		
		}
        
		cursor.close();
		db.close();
		return list;
	    
	}
    
    /**
     * Lists the distinct state names for one company, ordered by state name, as the second
     * drill-down step.
     */
    public ArrayList<AllIndiaHospitalBean> getAllStateIndianHospital(String strInsuranceCompanyName){
        
		SQLiteDatabase db=this.getReadableDatabase();
        
		// LIKE with no wildcards added acts as an equality test that SQLite treats
		// case-insensitively for ASCII, so "abc" matches a stored "ABC"; a % or _ in the argument
		// would still act as a wildcard.
		Cursor cursor=db.query(true,context.getString(R.string.tb_allindia_hospital),new String[]{context.getString(R.string.fl_allindia_hospital_strStateName)}, context.getString(R.string.fl_allindia_hospital_strInsuranceCompanyName)+" LIKE ?", new String[]{strInsuranceCompanyName}, null, null,context.getString(R.string.fl_allindia_hospital_strStateName), null);
        
		ArrayList<AllIndiaHospitalBean> list=new ArrayList<AllIndiaHospitalBean>();
		
		while (cursor.moveToNext()) {	
	
			AllIndiaHospitalBean bean=new AllIndiaHospitalBean();
			
			bean.setStrStateName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_allindia_hospital_strStateName))));
			
			String str=bean.getStrStateName().replace("\\n", "\n");
			bean.setStrStateName(str);

			list.add(bean);
	 
		}
        
		cursor.close();
		db.close();
        
		return list;
	    
	}

    /**
     * Lists the distinct city names within one state, matched by LIKE and ordered by city name.
     */
    public ArrayList<AllIndiaHospitalBean> getAllCityIndianHospital(String strStateName){
        
		SQLiteDatabase db=this.getReadableDatabase();
        
		Cursor cursor=db.query(true,context.getString(R.string.tb_allindia_hospital),new String[]{context.getString(R.string.fl_allindia_hospital_strCityName)}, context.getString(R.string.fl_allindia_hospital_strStateName)+" LIKE ?", new String[]{strStateName}, null, null,context.getString(R.string.fl_allindia_hospital_strCityName), null);
        
		ArrayList<AllIndiaHospitalBean> list=new ArrayList<AllIndiaHospitalBean>();
        
		while (cursor.moveToNext()) {
            
			AllIndiaHospitalBean bean=new AllIndiaHospitalBean();
            
			bean.setStrCityName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_allindia_hospital_strCityName))));
			
			String str=bean.getStrCityName().replace("\\n", "\n");
			bean.setStrCityName(str);
			
			list.add(bean);
	 
		}
        
		cursor.close();
		db.close();
        
		return list;
	    
	}
    
    /**
     * Returns every full hospital row for a state and city pair; the company name is not part of
     * the filter, so rows from all companies in that city are returned.
     */
    public ArrayList<AllIndiaHospitalBean> getAllDetailsIndianHospital(String strStateName,String strCityName){
    	
		SQLiteDatabase db=this.getReadableDatabase();
        
		// A null column list selects all columns, which the loop below needs because it reads id,
		// company, state, city and details.
		Cursor cursor=db.query(false,context.getString(R.string.tb_allindia_hospital),null,context.getString(R.string.fl_allindia_hospital_strStateName)+" LIKE ? AND "+
																								context.getString(R.string.fl_allindia_hospital_strCityName)+" LIKE ?", new String[]{strStateName, strCityName}, null, null, null, null);
        
		ArrayList<AllIndiaHospitalBean> list=new ArrayList<AllIndiaHospitalBean>();
        
		while (cursor.moveToNext()) {
            
			AllIndiaHospitalBean bean=new AllIndiaHospitalBean();
			
			bean.setuId(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.fl_allindia_hospital_uId))));
            
			bean.setStrInsuranceCompanyName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_allindia_hospital_strInsuranceCompanyName))));
			
			bean.setStrStateName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_allindia_hospital_strStateName))));
			
			bean.setStrCityName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_allindia_hospital_strCityName))));
			
			bean.setStrDetails(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_allindia_hospital_strHospitalDetails))));
	        
			// Only the details text is unescaped here; the company, state and city values are
			// stored in the bean as read.
			String str=bean.getStrDetails().replace("\\n", "\n");
			bean.setStrDetails(str);
			
			list.add(bean);
	 
		}
        
		cursor.close();
		db.close();
        
		return list;
	    
	}
    
    /**
     * Stores one note row from seven text fields; the caller reads lastNoteId afterwards to attach
     * an image to the new note.
     */
    public ArrayList<NoteBean> insertNote(String strName,String strCompanyName,String strPolicyNumber,String strAgentMobileNumber,String strDONumber,String strBranchNumber,String strAgentNumber){
    	
		SQLiteDatabase db=this.getReadableDatabase();
        
		ContentValues cv = new ContentValues();
        
		cv.put(context.getString(R.string.fl_notes_strName),strName);
		cv.put(context.getString(R.string.fl_notes_strCompanyName),strCompanyName);
		cv.put(context.getString(R.string.fl_notes_strPolicyNumber),strPolicyNumber);
		cv.put(context.getString(R.string.fl_notes_strAgentMobileNumber),strAgentMobileNumber);
		cv.put(context.getString(R.string.fl_notes_strDONumber),strDONumber);
		cv.put(context.getString(R.string.fl_notes_strBranchNumber),strBranchNumber);
		cv.put(context.getString(R.string.fl_notes_strAgentNumber),strAgentNumber);
        
		// The new row id, or -1 if the insert failed, is kept in the static lastNoteId so a later
		// call can link an image to this note. The returned list is always empty.
		lastNoteId = db.insert(context.getString(R.string.tb_notes),null, cv);
        
		ArrayList<NoteBean> list=new ArrayList<NoteBean>();
        
		db.close();
        
		return list;
	    
	}

    /**
     * Reads every note row in table order with no filter and copies all eight columns into
     * NoteBean objects.
     */
    public ArrayList<NoteBean> getAllNoteDetail(){
        
		SQLiteDatabase db=this.getReadableDatabase();
        
		Cursor cursor=db.query(false,context.getString(R.string.tb_notes),null,null, null, null, null, null, null);
        
		ArrayList<NoteBean> list=new ArrayList<NoteBean>();
        
		while (cursor.moveToNext()) {
            
			NoteBean bean=new NoteBean();
			
			bean.setuId(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.fl_notes_uId))));
			
			bean.setStrName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_notes_strName))));
            
			bean.setStrCompanyName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_notes_strCompanyName))));
            
			bean.setStrPolicyNumber(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_notes_strPolicyNumber))));
            
			bean.setStrAgentMobileNumber(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_notes_strAgentMobileNumber))));
            
			bean.setStrDONumber(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_notes_strDONumber))));
            
			bean.setStrBranchNumber(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_notes_strBranchNumber))));
            
			bean.setStrAgentNumber(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_notes_strAgentNumber))));
            
			list.add(bean);
	 
		}
        
		cursor.close();
		db.close();
		return list;
	    
	}

    /**
     * Overwrites all fields of the note whose id equals uId; the returned list is always empty.
     */
    public ArrayList<NoteBean> updateNote(int uId, String strName, String strCompanyName, String strPolicyNumber, String strAgentMobileNumber, String strDONumber, String strBranchNumber, String strAgentNumber){

    	SQLiteDatabase db=this.getReadableDatabase();
        
		ContentValues cv = new ContentValues();
        
		// The id is written back with its own value, so the row keeps its key while the other
		// columns change.
		cv.put(context.getString(R.string.fl_notes_uId),uId);
		cv.put(context.getString(R.string.fl_notes_strName),strName);
		cv.put(context.getString(R.string.fl_notes_strCompanyName),strCompanyName);
		cv.put(context.getString(R.string.fl_notes_strPolicyNumber),strPolicyNumber);
		cv.put(context.getString(R.string.fl_notes_strAgentMobileNumber),strAgentMobileNumber);
		cv.put(context.getString(R.string.fl_notes_strDONumber),strDONumber);
		cv.put(context.getString(R.string.fl_notes_strBranchNumber),strBranchNumber);
		cv.put(context.getString(R.string.fl_notes_strAgentNumber),strAgentNumber);
        
		// The where clause is built by joining the id into the text, e.g. uId 7 gives the id
		// column name followed by "=7"; if no row has that id, nothing changes.
		db.update(context.getString(R.string.tb_notes), cv, context.getString(R.string.fl_notes_uId)+"="+uId, null);
        
		ArrayList<NoteBean> list=new ArrayList<NoteBean>();
        
		db.close();
        
		return list;
    } 

    /**
     * Removes a note and then its linked image row and file; the returned list is always empty.
     */
    public ArrayList<NoteBean> deleteNote(int uId){

    	SQLiteDatabase db=this.getReadableDatabase();
        
		db.delete(context.getString(R.string.tb_notes),context.getString(R.string.fl_notes_uId)+"="+uId, null);
        
		ArrayList<NoteBean> list=new ArrayList<NoteBean>();
        
		// The note id is passed as the image detail id, matching how insertImage links an image to
		// a note.
		deleteImageDetails(uId);
		db.close();
        
		return list;

    }
    
	//Image Table
    public void deleteImageDetails(Integer detailId){
		SQLiteDatabase db=this.getReadableDatabase();
		
		String[] args={detailId.toString()};
		// The image row is read before the delete so its file path is still known afterwards.
		ImageBean ib = getImageDetails(detailId);
		db.delete(context.getString(R.string.tb_image), context.getString(R.string.fl_detailId)+"=?",args);
		// a note may have no image row
		if(ib != null){
			// The stored path is treated as a file on local storage, and the file is removed only
			// if it is still present.
			File file = new File(ib.getStrImage());
			if(file.exists())file.delete();
		}
		db.close();

	}

    /**
     * Loads every image row with its id, linked note id and file path, then logs the whole list.
     */
    public ArrayList<ImageBean> getAllImageDetails(){
		SQLiteDatabase db=this.getReadableDatabase();
	    
		Cursor cursor=db.query(false,context.getString(R.string.tb_image),null,null, null, null, null, null, null);
	    
		 ArrayList<ImageBean> list=new ArrayList<ImageBean>();
    
		 while (cursor.moveToNext()) {
        
		  ImageBean ib=new ImageBean();
		
		  ib.setuId(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.fl_uId))));
	
		  ib.setDetailId(cursor.getLong(cursor.getColumnIndex(context.getString(R.string.fl_detailId))));
	
		  ib.setStrImage(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_strImage))));
		
		  list.add(ib);
 
		 }
    
		cursor.close();
		db.close();
    
		Log.d("Addlist",list.toString());
    
		return list;

    }
   
	/**
	 * Returns the first image row linked to the given detail id, or null when there is none;
	 * deleteImageDetails relies on that null.
	 */
	public ImageBean getImageDetails(Integer detailId){
		ImageBean imageBean = null;
	   SQLiteDatabase db=this.getReadableDatabase();
	   
	   String[] args={detailId.toString()};

	   Cursor cursor=db.query(false,context.getString(R.string.tb_image),null,context.getString(R.string.fl_detailId)+"=?",args, null, null, null, null);
	   // moveToFirst only reads the first match, so if several image rows share a detail id the
	   // rest are ignored.
	   if(cursor.moveToFirst()){
		  imageBean = new ImageBean();
		  imageBean.setuId(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.fl_uId))));
		  imageBean.setDetailId(cursor.getLong(cursor.getColumnIndex(context.getString(R.string.fl_detailId))));
		  imageBean.setStrImage(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_strImage))));
	   }
	   cursor.close();
	   
		return imageBean;
   
	}

	/**
	 * Adds an image row that links the file path to a note id given as text; the insert's row id,
	 * or -1 on failure, is only logged and the returned list is always empty.
	 */
	public ArrayList<ImageBean> insertImage(String detailId,String path){

		SQLiteDatabase db=this.getReadableDatabase();
		
		ContentValues cv = new ContentValues();
		cv.put(context.getString(R.string.fl_detailId),detailId);
		cv.put(context.getString(R.string.fl_strImage),path);
		
		long retValue = db.insert(context.getString(R.string.tb_image),null, cv);
			Log.e("working", String.valueOf(retValue));
		ArrayList<ImageBean> list=new ArrayList<ImageBean>();
		
		db.close();
		
		return list;

	}
	
	/**
	 * Replaces the path of every image row linked to detailId; if no row matches, the update count
	 * logged below is 0 and no row is added.
	 */
	public void updateImage(Integer detailId,String path){

		SQLiteDatabase db=this.getReadableDatabase();
		
		ContentValues cv = new ContentValues();
		cv.put(context.getString(R.string.fl_detailId),detailId);
		cv.put(context.getString(R.string.fl_strImage),path);
		
		String[] args={detailId.toString()};
		long retValue = db.update(context.getString(R.string.tb_image),cv,context.getString(R.string.fl_detailId)+"=?", args);
		Log.d(TAG, String.valueOf(retValue));
		db.close();

	}
			
	/**
	 * For example, detail id 42 is compared as the text "42".
	 */
	public String retreiveImageFromDB(long detailId) {

		SQLiteDatabase db=this.getReadableDatabase();
		
		// Compares the stored detail id through LIKE against the decimal text of the argument.
		// Returns the first path found, or null when no image row exists.
		Cursor cur = db.query(true,context.getString(R.string.tb_image),new String[]{context.getString(R.string.fl_uId),context.getString(R.string.fl_detailId),context.getString(R.string.fl_strImage)}, context.getString(R.string.fl_detailId)+" LIKE ?", new String[]{String.valueOf(detailId)}, null, null,null, null);
		String string = null;
        if (cur.moveToFirst()){
             string=cur.getString(cur.getColumnIndex(context.getString(R.string.fl_strImage)));
            cur.close();
            Log.d("path",string);
        }
        else{
            cur.close();
        }
        return string;
    }
	
	//Insurance link
public ArrayList<PayOnlineInsuranceBean> getAllOnlineInsuranceCompanyName(){
        
		SQLiteDatabase db=this.getReadableDatabase();
        
		// Distinct company names from the online-payment table, ordered alphabetically;
		// getInsuranceLink uses one of these names to find the link.
		Cursor cursor=db.query(true,context.getString(R.string.tb_pay_insurance),new String[]{context.getString(R.string.fl_pay_insurance_strInsuranceCompanyName)}, null, null, null, null,context.getString(R.string.fl_pay_insurance_strInsuranceCompanyName), null);
        
		ArrayList<PayOnlineInsuranceBean> list=new ArrayList<PayOnlineInsuranceBean>();
		
		while (cursor.moveToNext()) {	 
			PayOnlineInsuranceBean bean=new PayOnlineInsuranceBean();
			
			bean.setStrInsuranceCompanyName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_pay_insurance_strInsuranceCompanyName))));
			
			list.add(bean);
		
		}
        
		cursor.close();
		db.close();
		return list;
	    
	}

//Hospital link
public ArrayList<HospitalLinkBean> getAllOnlineHospitalLinkName(){
        
		SQLiteDatabase db=this.getReadableDatabase();
        
		// Distinct hospital names from the link table, ordered by name; getHospitalLink uses one
		// of these names to find the link.
		Cursor cursor=db.query(true,context.getString(R.string.tb_hospital_link),new String[]{context.getString(R.string.fl_hospital_link_strHospitalName)}, null, null, null, null,context.getString(R.string.fl_hospital_link_strHospitalName), null);
        
		ArrayList<HospitalLinkBean> list=new ArrayList<HospitalLinkBean>();
		
		while (cursor.moveToNext()) {	 
			HospitalLinkBean bean=new HospitalLinkBean();
			
			bean.setStrHospitalName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_hospital_link_strHospitalName))));
			
			list.add(bean);
		
		}
        
		cursor.close();
		db.close();
		return list;
	    
	}

//Third party
	public ArrayList<ThirdPartyBean> getAllThirdPartyStateName(){
        
		SQLiteDatabase db=this.getReadableDatabase();
        
		// First step of the third-party drill-down: each state appears once, ordered by name.
		Cursor cursor=db.query(true,context.getString(R.string.tb_third_party),new String[]{context.getString(R.string.fl_third_party_strStateName)}, null, null, null, null,context.getString(R.string.fl_third_party_strStateName), null);
        
		ArrayList<ThirdPartyBean> list=new ArrayList<ThirdPartyBean>();
		
		while (cursor.moveToNext()) {	 
			ThirdPartyBean bean=new ThirdPartyBean();
			
			bean.setStrStateName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_third_party_strStateName))));
		
			// Unescapes literal backslash-n pairs into line breaks, as the hospital lookups do.
			String str=bean.getStrStateName().replace("\\n", "\n");
			bean.setStrStateName(str);
			
			list.add(bean);
		
		}
        
		cursor.close();
		db.close();
		return list;
	    
	}
	
	public ArrayList<ThirdPartyBean> getAllThirdPartyCityName(String strStateName){
        
		SQLiteDatabase db=this.getReadableDatabase();
        
		// Distinct cities within the chosen state, matched case-insensitively by LIKE and ordered
		// by city name.
		Cursor cursor=db.query(true,context.getString(R.string.tb_third_party),new String[]{context.getString(R.string.fl_third_party_strCityName)}, context.getString(R.string.fl_third_party_strStateName)+" LIKE ?", new String[]{strStateName}, null, null,context.getString(R.string.fl_third_party_strCityName), null);
        
		ArrayList<ThirdPartyBean> list=new ArrayList<ThirdPartyBean>();
		
		while (cursor.moveToNext()) {	 
			ThirdPartyBean bean=new ThirdPartyBean();
			
			bean.setStrCityName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_third_party_strCityName))));
		
			String str=bean.getStrCityName().replace("\\n", "\n");
			bean.setStrCityName(str);
			
			list.add(bean);
		
		}
        
		cursor.close();
		db.close();
		return list;
	    
	}
	
	public ArrayList<ThirdPartyBean> getAllThirdPartyDetails(String strStateName,String strCityName){
		
		SQLiteDatabase db=this.getReadableDatabase();
        
		// Selects all columns for the state and city pair because the loop reads id, state, city
		// and details text.
		Cursor cursor=db.query(false,context.getString(R.string.tb_third_party),null,context.getString(R.string.fl_third_party_strStateName)+" LIKE ? AND "+
																								context.getString(R.string.fl_third_party_strCityName)+" LIKE ?", new String[]{strStateName, strCityName}, null, null, null, null);
        
		ArrayList<ThirdPartyBean> list=new ArrayList<ThirdPartyBean>();
        
		while (cursor.moveToNext()) {
            
			ThirdPartyBean bean=new ThirdPartyBean();
			
			bean.setuId(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.fl_third_party_uId))));
			
			bean.setStrStateName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_third_party_strStateName))));
			
			bean.setStrCityName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_third_party_strCityName))));
			
			bean.setStrHospitalDetails(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_third_party_strHospitalDetails))));
	        
			// Only the hospital details are unescaped; state and city are kept as stored.
			String str=bean.getStrHospitalDetails().replace("\\n", "\n");
			bean.setStrHospitalDetails(str);
			
			list.add(bean);
	 
		}
        
		cursor.close();
		db.close();
        
		return list;
	    
	}
	
	//Blood bank
	public ArrayList<BloodBankBean> getAllBloodBankStateName(){
        
		SQLiteDatabase db=this.getReadableDatabase();
        
		// Distinct blood bank states, ordered by name; unlike the third-party lookup, no
		// line-break unescaping is done.
		Cursor cursor=db.query(true,context.getString(R.string.tb_blood_bank),new String[]{context.getString(R.string.fl_blood_bank_strStateName)}, null, null, null, null,context.getString(R.string.fl_blood_bank_strStateName), null);
        
		ArrayList<BloodBankBean> list=new ArrayList<BloodBankBean>();
		
		while (cursor.moveToNext()) {	 
			BloodBankBean bean=new BloodBankBean();
			
			bean.setStrStateName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_blood_bank_strStateName))));
		
			list.add(bean);
		
		}
        
		cursor.close();
		db.close();
		return list;
	    
	}
	
	/**
	 * Skips the city step: it returns the distinct detail texts for a whole state, ordered by the
	 * detail text itself.
	 */
	public ArrayList<BloodBankBean> getAllBloodBankDetails(String strStateName){
		SQLiteDatabase db=this.getReadableDatabase();
		// Because the query is distinct on the details column alone, two banks with identical
		// detail text collapse into one entry.
		Cursor cursor=db.query(true,context.getString(R.string.tb_blood_bank),new String[]{context.getString(R.string.fl_blood_bank_strBloodBankDetails)}, context.getString(R.string.fl_blood_bank_strStateName)+" LIKE ?", new String[]{strStateName}, null, null,context.getString(R.string.fl_blood_bank_strBloodBankDetails), null);
        
		ArrayList<BloodBankBean> list=new ArrayList<BloodBankBean>();
        
		while (cursor.moveToNext()) {
            
			BloodBankBean bean=new BloodBankBean();
			
			bean.setStrBloodBankDetails(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_blood_bank_strBloodBankDetails))));
			
			list.add(bean);
	 
		}
        
		cursor.close();
		db.close();
        
		return list;
	    
	}
	
	//Medical Store
	public ArrayList<MedicalStoreBean> getAllMedicalStoreStateName(){
        
		SQLiteDatabase db=this.getReadableDatabase();
        
		// Distinct medical store states, ordered by name; the JSON loaders below fill this table.
		Cursor cursor=db.query(true,context.getString(R.string.tb_medical_store),new String[]{context.getString(R.string.fl_medical_store_strStateName)}, null, null, null, null,context.getString(R.string.fl_medical_store_strStateName), null);
        
		ArrayList<MedicalStoreBean> list=new ArrayList<MedicalStoreBean>();
		
		while (cursor.moveToNext()) {	 
			MedicalStoreBean bean=new MedicalStoreBean();
			
			bean.setStrStateName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_medical_store_strStateName))));
		
			list.add(bean);
		
		}
        
		cursor.close();
		db.close();
		return list;
	    
	}
	
	/**
	 * Distinct cities for one state from the medical store table, ordered by city name.
	 */
	public ArrayList<MedicalStoreBean> getAllMedicalStoreCityName(String strStateName){
        
		SQLiteDatabase db=this.getReadableDatabase();
        
		Cursor cursor=db.query(true,context.getString(R.string.tb_medical_store),new String[]{context.getString(R.string.fl_medical_store_strCityName)}, context.getString(R.string.fl_medical_store_strStateName)+" LIKE ?", new String[]{strStateName}, null, null,context.getString(R.string.fl_medical_store_strCityName), null);
        
		ArrayList<MedicalStoreBean> list=new ArrayList<MedicalStoreBean>();
		
		while (cursor.moveToNext()) {	 
			MedicalStoreBean bean=new MedicalStoreBean();
			
			bean.setStrCityName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_medical_store_strCityName))));
		
			list.add(bean);
		
		}
        
		cursor.close();
		db.close();
		return list;
	    
	}
	
/**
 * Returns every store row for a state and city pair, folding the store name into the details text.
 */
public ArrayList<MedicalStoreBean> getAllMedicalStoreDetails(String strStateName,String strCityName){
		
	SQLiteDatabase db=this.getReadableDatabase();

	Cursor cursor=db.query(false,context.getString(R.string.tb_medical_store),null,context.getString(R.string.fl_medical_store_strStateName)+" LIKE ? AND "+
																			context.getString(R.string.fl_medical_store_strCityName)+" LIKE ?", new String[]{strStateName, strCityName}, null, null, null, null);
        
	ArrayList<MedicalStoreBean> list=new ArrayList<MedicalStoreBean>();
        
	while (cursor.moveToNext()) {
	            
		MedicalStoreBean bean=new MedicalStoreBean();
				
		bean.setuId(cursor.getInt(cursor.getColumnIndex(context.getString(R.string.fl_medical_store_uId))));
				
		bean.setStrStateName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_medical_store_strStateName))));
				
		bean.setStrCityName(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_medical_store_strCityName))));
			
		String strStoreName =  cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_medical_store_strStoreName)));
		
		String strMedicalStoreDetails = cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_medical_store_strMedicalStoreDetails)));
		
		// The store name becomes the first line of the details, e.g. store "Apolo" and address "12
		// Main Rd" give "Apolo" and "12 Main Rd" on two lines; the bean keeps no separate store
		// name.
		bean.setStrMedicalStoreDetails(strStoreName+"\n"+strMedicalStoreDetails);
			
		list.add(bean);
	 
	}
	        
	cursor.close();
	db.close();
	
	return list;
		    
	}

		
/**
 * Distinct helpline texts ordered by the text itself, each unescaped into multiple lines for
 * display.
 */
public ArrayList<LICHelplineBean> getAllLICHelplineDetails(){
	
	SQLiteDatabase db=this.getReadableDatabase();
    
	Cursor cursor=db.query(true,context.getString(R.string.tb_lic_helpline),new String[]{context.getString(R.string.fl_lic_helpline_strLICDetails)}, null, null, null, null,context.getString(R.string.fl_lic_helpline_strLICDetails), null);
    
	ArrayList<LICHelplineBean> list=new ArrayList<LICHelplineBean>();
	
	while (cursor.moveToNext()) {	 
		LICHelplineBean bean=new LICHelplineBean();
		
		bean.setStrLICDetails(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_lic_helpline_strLICDetails))));
	
		String str=bean.getStrLICDetails().replace("\\n", "\n");
		bean.setStrLICDetails(str);
		
		list.add(bean);
	
	}
    
	cursor.close();
	db.close();
	return list;
		
}

/**
 * Same pattern as the LIC helpline lookup, reading the GIC helpline table.
 */
public ArrayList<GICHelplineBean> getAllGICHelplineDetails(){
	
	SQLiteDatabase db=this.getReadableDatabase();
    
	Cursor cursor=db.query(true,context.getString(R.string.tb_gic_helpline),new String[]{context.getString(R.string.fl_gic_helpline_strGICDetails)}, null, null, null, null,context.getString(R.string.fl_gic_helpline_strGICDetails), null);
    
	ArrayList<GICHelplineBean> list=new ArrayList<GICHelplineBean>();
	
	while (cursor.moveToNext()) {	 
		GICHelplineBean bean=new GICHelplineBean();
		
		bean.setStrGICDetails(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_gic_helpline_strGICDetails))));
	
		String str=bean.getStrGICDetails().replace("\\n", "\n");
		bean.setStrGICDetails(str);
		
		list.add(bean);
	
	}
    
	cursor.close();
	db.close();
	return list;
		
}

/**
 * Same distinct, ordered and unescaped read, over the TPA helpline table.
 */
public ArrayList<TPAHelplineBean> getAllTPAHelplineDetails(){
	
	SQLiteDatabase db=this.getReadableDatabase();
    
	Cursor cursor=db.query(true,context.getString(R.string.tb_tpa_helpline),new String[]{context.getString(R.string.fl_tpa_helpline_strTPADetails)}, null, null, null, null,context.getString(R.string.fl_tpa_helpline_strTPADetails), null);
    
	ArrayList<TPAHelplineBean> list=new ArrayList<TPAHelplineBean>();
	
	while (cursor.moveToNext()) {	 
		TPAHelplineBean bean=new TPAHelplineBean();
		
		bean.setStrTPADetails(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_tpa_helpline_strTPADetails))));
	
		String str=bean.getStrTPADetails().replace("\\n", "\n");
		bean.setStrTPADetails(str);
		
		list.add(bean);
	
	}
    
	cursor.close();
	db.close();
	return list;
		
}	

/**
 * Distinct complaint-contact texts, ordered by text and unescaped into line breaks.
 */
public ArrayList<LICComplainBean> getAllLICComplainDetails(){
	
	SQLiteDatabase db=this.getReadableDatabase();
    
	Cursor cursor=db.query(true,context.getString(R.string.tb_lic_complain),new String[]{context.getString(R.string.fl_lic_complain_strLICComplainDetails)}, null, null, null, null,context.getString(R.string.fl_lic_complain_strLICComplainDetails), null);
    
	ArrayList<LICComplainBean> list=new ArrayList<LICComplainBean>();
	
	while (cursor.moveToNext()) {	 
		LICComplainBean bean=new LICComplainBean();
		
		bean.setStrLICComplainDetails(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_lic_complain_strLICComplainDetails))));
	
		String str=bean.getStrLICComplainDetails().replace("\\n", "\n");
		bean.setStrLICComplainDetails(str);
		
		list.add(bean);
	
	}
    
	cursor.close();
	db.close();
	return list;
		
}

/**
 * Same pattern over the GIC complaint table.
 */
public ArrayList<GICComplainBean> getAllGICComplainDetails(){
	
	SQLiteDatabase db=this.getReadableDatabase();
    
	Cursor cursor=db.query(true,context.getString(R.string.tb_gic_complain),new String[]{context.getString(R.string.fl_gic_complain_strGICComplainDetails)}, null, null, null, null,context.getString(R.string.fl_gic_complain_strGICComplainDetails), null);
    
	ArrayList<GICComplainBean> list=new ArrayList<GICComplainBean>();
	
	while (cursor.moveToNext()) {	 
		GICComplainBean bean=new GICComplainBean();
		
		bean.setStrGICComplainDetails(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_gic_complain_strGICComplainDetails))));
	
		String str=bean.getStrGICComplainDetails().replace("\\n", "\n");
		bean.setStrGICComplainDetails(str);
		
		list.add(bean);
	
	}
    
	cursor.close();
	db.close();
	return list;
		
}

/**
 * Distinct ambulance detail texts ordered by text; these are returned without line-break
 * unescaping.
 */
public ArrayList<AmbulanceBean> getAllAmbulanceName(){
	
	SQLiteDatabase db=this.getReadableDatabase();
    
	Cursor cursor=db.query(true,context.getString(R.string.tb_ambulance),new String[]{context.getString(R.string.fl_ambulance_strAmbulanceDetails)}, null, null, null, null,context.getString(R.string.fl_ambulance_strAmbulanceDetails), null);
    
	ArrayList<AmbulanceBean> list=new ArrayList<AmbulanceBean>();
	
	while (cursor.moveToNext()) {	 
		AmbulanceBean bean=new AmbulanceBean();
		
		bean.setStrAmbulanceDetails(cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_ambulance_strAmbulanceDetails))));
	
		list.add(bean);
	
	}
    
	cursor.close();
	db.close();
	return list;
		
}

/**
 * Returns "" rather than null when no company matches, so callers can test for an empty string.
 */
public String getInsuranceLink(String strInsuranceCompanyName){
    
	SQLiteDatabase db=this.getReadableDatabase();
	String strURL = "";
    
	Cursor cursor=db.query(true,context.getString(R.string.tb_pay_insurance),new String[]{context.getString(R.string.fl_pay_insurance_strLink)}, context.getString(R.string.fl_pay_insurance_strInsuranceCompanyName)+" LIKE ?", new String[]{strInsuranceCompanyName}, null, null,context.getString(R.string.fl_pay_insurance_strLink), null);
    
	
	// With several distinct links for one name, the query's order by link means the alphabetically
	// first link is returned.
	if (cursor.moveToNext()) {	 
		strURL = cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_pay_insurance_strLink)));
	}
    
	cursor.close();
	db.close();
	return strURL;
		
}

/**
 * Same lookup as getInsuranceLink over the hospital link table, returning "" when no hospital
 * matches.
 */
public String getHospitalLink(String strHospitalName){
    
	SQLiteDatabase db=this.getReadableDatabase();
	String strURL = "";
    
	Cursor cursor=db.query(true,context.getString(R.string.tb_hospital_link),new String[]{context.getString(R.string.fl_hospital_link_strLink)}, context.getString(R.string.fl_hospital_link_strHospitalName)+" LIKE ?", new String[]{strHospitalName}, null, null,context.getString(R.string.fl_hospital_link_strLink), null);
    
	
	if (cursor.moveToNext()) {	 
		strURL = cursor.getString(cursor.getColumnIndex(context.getString(R.string.fl_hospital_link_strLink)));
	}
    
	cursor.close();
	db.close();
	return strURL;
		
}

/**
 * Rebuilds the medical store table from data.json, whose entries are positional arrays rather than
 * named objects.
 */
public void insertApoloData(){
	int uId;
	String state,city,addr;
	SQLiteDatabase db = this.getWritableDatabase();
	// Clears the table first, so after this load it holds only the rows from this file.
	db.execSQL("DELETE FROM tblMedicalStore");
	try {
		String data = loadJSONFromAsset("data.json");
		// The asset must hold a JSON array at the top level; a parse error stops the loop, and
		// rows already inserted stay, since no transaction is used.
		JSONArray jsonArray=new JSONArray(data);
		for (int i = 0; i < jsonArray.length(); i++) {

				// Each entry is read by position: index 0 the id, 1 the state, 2 the city, 3 the
				// address.
				JSONArray arr = jsonArray.getJSONArray(i);
				 uId = arr.getInt(0);
				 state = arr.getString(1);
				 city = arr.getString(2);
				 addr = arr.getString(3);

				// now generate the ContentValues
				ContentValues contentValues = new ContentValues();
				contentValues.put("uId",uId);
				contentValues.put("strStateName", state);
				contentValues.put("strCityName", city);
				// Every row from this file gets the same fixed store name, which
				// getAllMedicalStoreDetails later puts on the first line of the details.
				contentValues.put("strStoreName", "Apolo");
				contentValues.put("strMedicalStoreDetails", addr);

				Log.d(TAG,"uId: "+uId+" state: "+state+" city: "+ city+ " addr: "+addr);
				// With CONFLICT_REPLACE, a repeated uId in the file replaces the earlier row, so
				// the last entry with that id wins.
				db.insertWithOnConflict("tblMedicalStore", null, contentValues,SQLiteDatabase.CONFLICT_REPLACE);

		}

	} catch (JSONException e) {
		e.printStackTrace();

	}
	db.close();
}
	/**
	 * Adds stores from medplus.json without clearing the table, so rows from an earlier load stay
	 * beside these.
	 */
	public void insertMedplusData(){
		int uId;
		String state,city,addr;
		SQLiteDatabase db = this.getWritableDatabase();
		// Entries here are JSON objects read by key, unlike the positional arrays in data.json.
		try {
			String data = loadJSONFromAsset("medplus.json");
			JSONArray jsonArray=new JSONArray(data);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = jsonArray.getJSONObject(i);
				uId = obj.getInt("uId");
				state = obj.getString("strStateName");
				city = obj.getString("strCityName");
				addr = obj.getString("strMedicalStoreDetails");

				// now generate the ContentValues
				ContentValues contentValues = new ContentValues();
				// Shifts each id up by 520, e.g. uId 3 is stored as 523, which keeps these rows
				// apart from existing ones unless a shifted id is already in use, in which case
				// that row is replaced.
				contentValues.put("uId",uId+520);
				contentValues.put("strStateName", state);
				contentValues.put("strCityName", city);
				contentValues.put("strStoreName", "Medplus");
				contentValues.put("strMedicalStoreDetails", addr);

				Log.d(TAG,"uId: "+uId+" state: "+state+" city: "+ city+ " addr: "+addr);
				// A row with an existing uId overwrites that row rather than failing.
				db.insertWithOnConflict("tblMedicalStore", null, contentValues,SQLiteDatabase.CONFLICT_REPLACE);

			}

		} catch (JSONException e) {
			e.printStackTrace();

		}
		db.close();
	}
	/**
	 * Rebuilds the medical store table from apolo_2.json, using keyed JSON objects and keeping the
	 * ids as given.
	 */
	public void insertApolo2Data(){
		int uId;
		String state,city,addr;
		SQLiteDatabase db = this.getWritableDatabase();
		// Clears all rows first, including any added by insertMedplusData, so calling that loader
		// afterwards is what puts both sets in the table.
		db.execSQL("DELETE FROM tblMedicalStore");
		try {
			String data = loadJSONFromAsset("apolo_2.json");
			JSONArray jsonArray=new JSONArray(data);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = jsonArray.getJSONObject(i);
				uId = obj.getInt("uId");
				state = obj.getString("strStateName");
				city = obj.getString("strCityName");
				addr = obj.getString("strMedicalStoreDetails");

				// now generate the ContentValues
				ContentValues contentValues = new ContentValues();
				contentValues.put("uId",uId);
				contentValues.put("strStateName", state);
				contentValues.put("strCityName", city);
				// The store name written here differs from the one used by insertApoloData, so
				// rows from the two files show different first lines.
				contentValues.put("strStoreName", "Apollo Pharmacy");
				contentValues.put("strMedicalStoreDetails", addr);

				Log.d(TAG,"uId: "+uId+" state: "+state+" city: "+ city+ " addr: "+addr);
				db.insertWithOnConflict("tblMedicalStore", null, contentValues,SQLiteDatabase.CONFLICT_REPLACE);

			}

		} catch (JSONException e) {
			e.printStackTrace();

		}
		db.close();
	}
	/**
	 * Drops and recreates the medical store table, losing all its rows; the JSON loaders write
	 * into the columns defined here.
	 */
	public void modifyTable(){
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("DROP TABLE IF EXISTS tblMedicalStore");
		// uId is the primary key, which is what lets the loaders' CONFLICT_REPLACE inserts
		// overwrite rows that share an id; every other column must be non-null.
		db.execSQL("CREATE TABLE `tblMedicalStore` (`uId` INTEGER NOT NULL,`strStateName` TEXT NOT NULL,`strCityName` TEXT NOT NULL, strStoreName TEXT NOT NULL,`strMedicalStoreDetails` TEXT NOT NULL, PRIMARY KEY(uId))");
		Log.d(TAG,"modifyTable Done");
	}
	/**
	 * Replaces the blood bank table's contents with the entries of blood.json, each read by key.
	 */
	public void insertBloodData(){
		int uId;
		String state,addr;
		SQLiteDatabase db = this.getWritableDatabase();
		// Clears the table first, so the result holds only this file's rows, with later duplicates
		// of an id replacing earlier ones.
		db.execSQL("DELETE FROM tblBloodBank");
		try {
			String data = loadJSONFromAsset("blood.json");
			JSONArray jsonArray=new JSONArray(data);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = jsonArray.getJSONObject(i);
				uId = obj.getInt("uId");
				state = obj.getString("strStateName");
				addr = obj.getString("strBloodBankDetails");

				// now generate the ContentValues
				ContentValues contentValues = new ContentValues();
				contentValues.put("uId",uId);
				contentValues.put("strStateName", state);
				contentValues.put("strBloodBankDetails", addr);

				Log.d(TAG,"uId: "+uId+" state: "+state+" addr: "+addr);
				db.insertWithOnConflict("tblBloodBank", null, contentValues,SQLiteDatabase.CONFLICT_REPLACE);

			}

		} catch (JSONException e) {
			e.printStackTrace();

		}
		db.close();
	}
	/**
	 * Reads a whole asset file as UTF-8 text; on an IOException it prints the trace and returns
	 * null.
	 */
	public String loadJSONFromAsset(String jsonName) {
		String json = null;
		try {
			InputStream is = context.getAssets().open(jsonName);

			// available() is used as the file size, so the buffer is sized in one step before
			// reading.
			int size = is.available();

			byte[] buffer = new byte[size];

			// A single read call fills the buffer, and its return count is not checked.
			is.read(buffer);

			is.close();
			// Decoding as UTF-8 keeps non-ASCII names and addresses from the JSON intact.
			json = new String(buffer, "UTF-8");


		} catch (IOException ex) {
			ex.printStackTrace();

		}
		// null here means the asset could not be opened or read.
		return json;
	}
}
