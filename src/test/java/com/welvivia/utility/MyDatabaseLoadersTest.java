/*
 * Checks the loaders that fill the medical store and blood bank tables from bundled JSON. Each
 * table starts with an old Goa row, which shows whether the loader clears it.
 */
package com.welvivia.utility;

import com.welvivia.objects.BloodBankBean;
import com.welvivia.objects.MedicalStoreBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.welvivia.AppTestSupport.context;
import static com.welvivia.AppTestSupport.insert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The JSON loaders fill the medical store and blood bank tables from the bundled assets.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDatabaseLoadersTest {

    @Test
    public void storeLoadersReadBothJsonShapes() {
        MyDatabase db = new MyDatabase(context());
        insert("tblMedicalStore", "uId", 9, "strStateName", "Goa", "strCityName", "Panaji",
                "strStoreName", "Old", "strMedicalStoreDetails", "Old store");
        // After modifyTable the store table has no state names, so the old Goa row is gone before
        // loading starts.
        db.modifyTable();
        assertTrue(db.getAllMedicalStoreStateName().isEmpty());

        // data.json holds positional arrays; medplus.json objects, stored with uId + 520.
        db.insertApoloData();
        db.insertMedplusData();
        // Details are stored as the chain name, a newline, then the store text; Medplus uId 521 is
        // its source id 1 plus 520.
        assertStore(db.getAllMedicalStoreDetails("Gujarat", "Ahmedabad"), 1, "Apolo\nStore 1, Ashram Road");
        assertStore(db.getAllMedicalStoreDetails("Kerala", "Kochi"), 521, "Medplus\nStore 3, MG Road");

        // The second Apolo loader clears the table first.
        db.insertApolo2Data();
        // Only Gujarat is left, so the Medplus Kerala row was cleared along with the rest.
        assertEquals(1, db.getAllMedicalStoreStateName().size());
        assertStore(db.getAllMedicalStoreDetails("Gujarat", "Surat"), 1, "Apollo Pharmacy\nStore 2, Ring Road");
    }

    @Test
    public void bloodLoaderReplacesTheBloodBanks() {
        MyDatabase db = new MyDatabase(context());
        insert("tblBloodBank", "uId", 9, "strStateName", "Goa", "strBloodBankDetails", "Old bank");
        // The old Goa bank is gone afterwards, so the loader empties the table before inserting
        // the asset rows.
        db.insertBloodData();
        List<BloodBankBean> states = db.getAllBloodBankStateName();
        assertEquals(1, states.size());
        assertEquals("Gujarat", states.get(0).getStrStateName());
        assertEquals("Blood Bank 1, Civil Hospital",
                db.getAllBloodBankDetails("Gujarat").get(0).getStrBloodBankDetails());
    }

    /**
     * Each query must match exactly one store, with the given uId and details text.
     */
    private static void assertStore(List<MedicalStoreBean> stores, int uId, String details) {
        assertEquals(1, stores.size());
        assertEquals(uId, stores.get(0).getuId().intValue());
        assertEquals(details, stores.get(0).getStrMedicalStoreDetails());
    }
}
