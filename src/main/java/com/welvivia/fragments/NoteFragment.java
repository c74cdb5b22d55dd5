/*
 * Collects a note's seven text fields and an optional photo, stores them through MyDatabase, then
 * returns to AddNoteFragment. The photo starts in startDialog, which launches the gallery or the
 * camera under a request code. onActivityResult then decodes the result into the bitmap field and
 * previews it, and save later reads the fields and that bitmap. This fragment is the one click
 * listener for both the photo view and the save button, which it tells apart by view id. The save
 * button, the toolbar arrow and the back key all leave through showNotes.
 */
package com.welvivia.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;

import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.databinding.NoteFB;
import com.welvivia.utility.BitmapUtils;
import com.welvivia.utility.MyDatabase;
import com.welvivia.utility.PermissionUtils;
import com.welvivia.viewmodels.NoteVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

import java.io.IOException;

/**
 * The add form for a note: seven fields and an optional photo from the gallery or the camera.
 * Save stores the note and its photo; it, the toolbar arrow and the back key return to
 * AddNoteFragment.
 */
public class NoteFragment extends MvvmFragment<NoteFB, NoteVM> implements View.OnClickListener {
    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult, so the
     * two values must differ.
     */
    protected static final int CAMERA_REQUEST = 0;
    protected static final int GALLERY_PICTURE = 1;
    private MyDatabase myDatabase;
    /**
     * The photo from the last successful gallery or camera result. Null while none was chosen.
     */
    private Bitmap bitmap;
    /**
     * Read from DrawerActivity's static field when this fragment object is built.
     */
    Toolbar toolbar1 = DrawerActivity.toolbar;

    @NonNull
    @Override
    public NoteVM createViewModel() {
        return new NoteVM(getActivity());
    }

    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.fragment_note);
    }

    /**
     * The database helper is created once per view and used only by save.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myDatabase = new MyDatabase(getActivity());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_white);
        toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNotes();
            }
        });
        // Both clicks reach onClick below, which switches on the view id.
        getBinding().nfIvImage.setOnClickListener(this);
        getBinding().btnSave.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root must be focused to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    showNotes();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Inserts the note, then its photo (if one was chosen) keyed by the new note's row id.
     */
    private void save() {
        NoteFB b = getBinding();
        myDatabase.insertNote(b.eName.getText().toString(), b.eCompanyName.getText().toString(),
                b.ePolicyNumber.getText().toString(), b.eAgentMobNumber.getText().toString(),
                b.eDoNumber.getText().toString(), b.eBranchNumber.getText().toString(),
                b.eAgentNumber.getText().toString());
        // Without a chosen photo, only the note row is written. With one, the bitmap is stored
        // first, and the returned path is saved against the id, passed as a string.
        if (bitmap != null) {
            String path = BitmapUtils.getInstance(getActivity()).storeBitmap(bitmap);
            myDatabase.insertImage(String.valueOf(MyDatabase.lastNoteId), path);
        }
        // Leaves the form after the inserts, the same way the toolbar arrow and the back key do.
        showNotes();
    }

    private void showNotes() {
        Activity activity = getActivity();
        // A new AddNoteFragment is built each time, with id 1 under fragment_id and the hospital
        // note title under fragment_title.
        Fragment fragment = new AddNoteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(activity.getString(R.string.fragment_id), 1);
        bundle.putString(activity.getString(R.string.fragment_title), activity.getString(R.string.title_allindia_hospital_note));
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The transaction is committed without addToBackStack, so it adds no back-stack entry that
        // would return to this form.
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    /**
     * The positive button opens the gallery and the negative one the camera. Each launch happens
     * only once the matching permission check passes.
     */
    private void startDialog() {
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(getActivity());
        myAlertDialog.setTitle("Upload Pictures Option");
        myAlertDialog.setMessage("How do you want to set your picture?");
        myAlertDialog.setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent pictureActionIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Without the permission, the request is shown and the user taps the photo again.
                if (PermissionUtils.getInstance(getActivity()).checkStoragePermission()) {
                    startActivityForResult(pictureActionIntent, GALLERY_PICTURE);
                }
            }
        });
        myAlertDialog.setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (PermissionUtils.getInstance(getActivity()).checkCameraPermission()) {
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                }
            }
        });
        myAlertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture changes nothing, not even the preview.
        if (resultCode == Activity.RESULT_OK) {
            // A pick without data, or one that can't be read, keeps the photo chosen before.
            if (requestCode == GALLERY_PICTURE && data != null) {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == CAMERA_REQUEST) {
                // The capture intent without EXTRA_OUTPUT returns a thumbnail in "data".
                bitmap = (Bitmap) data.getExtras().get("data");
            }
            // The preview shows whatever the field now holds, which is the earlier photo, or none,
            // when the gallery read failed.
            getBinding().nfIvImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onClick(View view) {
        // Any other view id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.nf_iv_image:
                startDialog();
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }
}
