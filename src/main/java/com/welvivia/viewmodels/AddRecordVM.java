/*
 * Shows a list of notes in a RecyclerView, fills each row's picture from the database, and on a
 * tap opens the update screen with the note's fields. setAdapter copies the notes into dataSet and
 * binds them through RxBinderAdapter. A bind listener there sets each row's image bitmap, and
 * afterwards a one-column staggered grid layout manager is swapped in. The bind listener and
 * onClick both find the picture through getImageBean, which queries the database that setAdapter
 * opens. For a click to switch fragments, the activity must be a DrawerActivity.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.fragments.UpdateNoteFragment;
import com.welvivia.objects.ImageBean;
import com.welvivia.objects.NoteBean;
import com.welvivia.utility.BitmapUtils;
import com.welvivia.utility.MyDatabase;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

public class AddRecordVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {

    private static final String TAG = AddRecordVM.class.getSimpleName();

    private Activity activity;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private String strTitle;

    RxDataSource rxDataSource;
    List<Object> dataSet;

    private MyDatabase myDatabase;
    public int detailId, uId;

    public int getuId() {
        return uId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }

    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public AddRecordVM(final Activity activity) {
        this.activity = activity;
        this.dataSet = new ArrayList<>();
        // The helper gets the application context rather than the activity itself.
        myDatabase = new MyDatabase(activity.getApplicationContext());
    }

    public void setAdapter(final RecyclerView recyclerView, List<NoteBean> list) {
        // Opened before binding, because every row bind and every click queries the image table.
        myDatabase.openDataBase();
        // Clearing first makes a repeated call replace the rows instead of appending to them.
        dataSet.clear();
        dataSet.addAll(list);
        rxDataSource = new RxDataSource(dataSet);
        rxDataSource.repeat(1)
                .bindRecyclerView(RxBinderAdapter.with(dataSet, BR.item)
                        .map(NoteBean.class, R.layout.notelist_item)
                        .onClickListener(this)
                        .onBindListener(new RxBinderAdapter.OnBindListener() {
                            @Override
                            public void onBind(Object item, View view, int type, int position) {
                                ImageView i_note = (ImageView) view.findViewById(R.id.i_note);
                                if (item instanceof NoteBean) {
                                    ImageBean imageBean = getImageBean((NoteBean) item);
                                    // Runs on every bind of a row, so each scroll that rebinds a
                                    // row repeats the database lookup and the BitmapUtils call.
                                    Bitmap bm = BitmapUtils.getInstance(activity).getBitmap(imageBean.getStrImage());
                                    // With no stored image, or no bitmap returned, the ImageView
                                    // is left as it is.
                                    if (bm != null) {
                                        i_note.setImageBitmap(bm);
                                    }
                                }
                            }
                        })
                        .into(recyclerView, new LinearLayoutManager(activity)))
                .subscribe(viewHolder -> {
                });

        // From here on, dataSet refers to the adapter's own list instead of the copy built above.
        dataSet = rxDataSource.getAdapter().getDataSet(); // Get binder adapter data
        // Set after into(), so this one-column vertical staggered grid replaces the
        // LinearLayoutManager given there.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
    }

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    @Override
    public void onClick(Object item, View view, int type, int position) {
        if (item instanceof NoteBean) {
            Bundle bundle = new Bundle();
            String uId = String.valueOf(((NoteBean) item).getuId());
            String name = ((NoteBean) item).getStrName();
            String cname = ((NoteBean) item).getStrCompanyName();
            String pno = ((NoteBean) item).getStrPolicyNumber();
            String agentmobno = ((NoteBean) item).getStrAgentMobileNumber();
            String dono = ((NoteBean) item).getStrDONumber();
            String branchno = ((NoteBean) item).getStrBranchNumber();
            String agentno = ((NoteBean) item).getStrAgentNumber();
            // A note with no image row gets an empty bean, so "image" is stored as null.
            String image = getImageBean((NoteBean) item).getStrImage();
            bundle.putString("uId", uId);
            bundle.putString("name", name);
            bundle.putString("cname", cname);
            bundle.putString("pno", pno);
            bundle.putString("agentmobno", agentmobno);
            bundle.putString("dono", dono);
            bundle.putString("branchno", branchno);
            bundle.putString("agentno", agentno);
            bundle.putString("image", image);
            NoteBean model = (NoteBean) item;
            bundle.putString(activity.getString(R.string.fragment_id), String.valueOf(model.getuId()));
            Fragment fragment = new UpdateNoteFragment();
            // The title is always the update-note string; strTitle is not used here.
            bundle.putString(activity.getString(R.string.fragment_title), activity.getString(R.string.title_update_note));
            fragment.setArguments(bundle);
            ((DrawerActivity) activity).changeFragment(fragment);
        }
    }

    /**
     * Looks up the image row by the note's uId. A note without a photo gets an empty bean, whose
     * null path gives no bitmap.
     */
    private ImageBean getImageBean(NoteBean nb) {
        ImageBean imageBean = myDatabase.getImageDetails(nb.getuId());
        return imageBean != null ? imageBean : new ImageBean();
    }
}
