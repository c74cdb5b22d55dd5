/*
 * Fills an edit form from the fragment arguments, then either writes the edited fields back to
 * MyDatabase under the numeric id held in "uId" or deletes that row. initializeViews runs from
 * onViewCreated and sets uId and the views. onResume then wires those views to the update, delete,
 * image and back-key handlers. Tapping the image opens a chooser, and the picture comes back
 * through onActivityResult, which routes by request code. That method sets imageChanged, the flag
 * the update handler checks before saving a new image.
 */
package com.welvivia.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.databinding.UpdateNoteFB;
import com.welvivia.utility.BitmapUtils;
import com.welvivia.utility.MyDatabase;
import com.welvivia.utility.PermissionUtils;
import com.welvivia.viewmodels.UpdateNoteVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

import java.io.IOException;

/**
 * Edits or deletes one saved note, identified by the "uId" argument. The note's image can be
 * replaced from the gallery or the camera. Both actions, the toolbar navigation and the back key
 * return to AddNoteFragment.
 */
public class UpdateNoteFragment extends MvvmFragment<UpdateNoteFB, UpdateNoteVM> implements View.OnClickListener {
    private static final String TAG = UpdateNoteFragment.class.getSimpleName();
    /**
     * Looked up in the activity's view hierarchy by initializeViews, not through the data binding.
     */
    public EditText  e_name,e_company_name, e_policy_number,e_agent_mob_number,e_do_number, e_branch_number, e_agent_number;
    private Button updateBtn, deleteBtn;

    private int id;
    private String uId;
    /**
     * Holds the AddNoteFragment that the toolbar navigation listener creates.
     */
    private Fragment fragment = null;
    /**
     * Created in onViewCreated right after initializeViews; every handler wired in onResume uses
     * it.
     */
    private MyDatabase myDatabase;
    /**
     * These request codes are passed to startActivityForResult in startDialog, and
     * onActivityResult uses them to tell a camera result (0) from a gallery result (1).
     */
    protected static final int CAMERA_REQUEST = 0;
    protected static final int GALLERY_PICTURE = 1;
    /**
     * Shows the note's stored image, and after a camera or gallery result the new picture; the
     * update handler stores its drawable.
     */
    private ImageView e_image;
    /**
     * Becomes true after a camera result or a gallery pick that could be read. The image is only
     * stored again on update when this is set.
     */
    private boolean imageChanged = false;
    /**
     * Read from DrawerActivity's static field when this fragment is constructed; the navigation
     * listener in onViewCreated needs it to be non-null.
     */
    Toolbar toolbar1 = DrawerActivity.toolbar;
    ActionBarDrawerToggle toggle2 = DrawerActivity.toggle;

    private static final int PERMISSION_REQUEST_CODE = 200;
    private static final String CAMARA = android.Manifest.permission.CAMERA;
    private static final String READ_EXTERNAL_STORAGE = android.Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String WRITE_EXTERNAL_STORAGE = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;


    public UpdateNoteFragment() {
        // Required empty public constructor
    }

    @NonNull
    @Override
    public UpdateNoteVM createViewModel() {
        return new UpdateNoteVM(getActivity());
    }

    @NonNull
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.update_note_fragment);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Runs first because it reads the arguments and finds the views the rest of the fragment
        // uses.
        initializeViews();

        myDatabase = new MyDatabase(getActivity());



        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        ((AppCompatActivity)getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_white);

        // The listener is set on the activity's shared toolbar, so tapping its navigation icon
        // opens the notes list with id 1 and the note title.
        toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Activity activity = getActivity();
                fragment = new AddNoteFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(activity.getString(R.string.fragment_id), 1);
                bundle.putString(activity.getString(R.string.fragment_title),activity.getString(R.string.title_allindia_hospital_note));
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.content, fragment);
                transaction.commit();

            }
        });

    }

    /**
     * Requires the arguments to be set, since a null bundle would throw at the first getString.
     * Each field is filled from its own argument key; a missing key gives null, which a TextView
     * shows as empty text.
     */
    private void initializeViews() {

        e_name = getActivity().findViewById(R.id.e_name);
        e_company_name = getActivity().findViewById(R.id.e_company_name);
        e_policy_number = getActivity().findViewById(R.id.e_policy_number);
        e_agent_mob_number = getActivity().findViewById(R.id.e_agent_mob_number);
        e_do_number = getActivity().findViewById(R.id.e_do_number);
        e_branch_number = getActivity().findViewById(R.id.e_branch_number);
        e_agent_number = getActivity().findViewById(R.id.e_agent_number);
        e_image = getActivity().findViewById(R.id.unf_iv_image);
        updateBtn = getActivity().findViewById(R.id.btn_update);
        deleteBtn = getActivity().findViewById(R.id.btn_delete);

        Bundle bundle = this.getArguments();
        uId = bundle.getString("uId");
        String name = bundle.getString("name");
        String cname = bundle.getString("cname");
        String pno = bundle.getString("pno");
        String agentmobno = bundle.getString("agentmobno");
        String dono = bundle.getString("dono");
        String branchno = bundle.getString("branchno");
        String agentno = bundle.getString("agentno");
        String image = bundle.getString("image");

        e_name.setText(name);
        e_company_name.setText(cname);
        e_policy_number.setText(pno);
        e_agent_mob_number.setText(agentmobno);
        e_do_number.setText(dono);
        e_branch_number.setText(branchno);
        e_agent_number.setText(agentno);

        // The image argument is handed to BitmapUtils; when that returns null, the layout's own
        // image is kept.
        Bitmap bitmapImage = BitmapUtils.getInstance(getActivity()).getBitmap(image);
        if (bitmapImage != null) {
            e_image.setImageBitmap(bitmapImage);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // uId must be a decimal integer string, so "42" becomes 42, while null or other text makes
        // parseInt throw NumberFormatException; each handler below parses it again.
        getViewModel().setuId(Integer.parseInt(uId));

        final Activity activity = getActivity();

        // Without arguments or an activity, no handlers are attached, so the buttons, the image
        // and the back key do nothing here.
        if (getArguments() != null) {
            if (activity != null) {
                id = getArguments().getInt(activity.getString(R.string.fragment_id));
                String title = getArguments().getString(activity.getString(R.string.fragment_title));
                getViewModel().setStrTitle(title);
                ((DrawerActivity) getActivity()).setTitle(title);
                Log.e("Update Note", "" + title);

            // Sends image taps to onClick, which opens the picture chooser.
            e_image.setOnClickListener(this);

                updateBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The text is read when the button is clicked, so it includes every edit
                        // made since the screen resumed.
                        String strName = e_name.getText().toString();
                        String strCompanyName = e_company_name.getText().toString();
                        String strPolicyNumber = e_policy_number.getText().toString();
                        String strAgentMobileNumber = e_agent_mob_number.getText().toString();
                        String strDONumber = e_do_number.getText().toString();
                        String strBranchNumber = e_branch_number.getText().toString();
                        String strAgentNumber = e_agent_number.getText().toString();
                        // The text fields are written on every update; the image is stored only
                        // when imageChanged is set.
                        myDatabase.updateNote(Integer.parseInt(uId), strName, strCompanyName, strPolicyNumber, strAgentMobileNumber, strDONumber, strBranchNumber, strAgentNumber);
                        if (imageChanged) {
                            // The drawable is a BitmapDrawable here because imageChanged is only
                            // set after setImageBitmap; storeBitmap returns the string that
                            // updateImage saves for this note.
                            String strImage = BitmapUtils.getInstance(getActivity()).storeBitmap(((BitmapDrawable) e_image.getDrawable()).getBitmap());
                            myDatabase.updateImage(Integer.parseInt(uId), strImage);
                        }

                        Toast.makeText(getActivity().getApplicationContext(), "Data Updated", Toast.LENGTH_SHORT).show();

                        // This replacement gets only the title argument, not the fragment_id of 1
                        // that the back-key and toolbar paths put in.
                        AddNoteFragment fragment = new AddNoteFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(activity.getString(R.string.fragment_title),activity.getString(R.string.title_allindia_hospital_note));
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.content, fragment);
                        transaction.commit();

                    }
                });

                deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row is removed by its numeric id before the list screen replaces
                        // this one.
                        myDatabase.deleteNote(Integer.parseInt(uId));
                        Toast.makeText(getActivity().getApplicationContext(), "Data Deleted", Toast.LENGTH_SHORT).show();
                        AddNoteFragment fragment = new AddNoteFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(activity.getString(R.string.fragment_title),activity.getString(R.string.title_allindia_hospital_note));
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.content, fragment);
                        transaction.commit();

                    }
                });

                // The back key returns to the notes list as the toolbar arrow does; the root must
                // be focused to receive it.
                getView().setFocusableInTouchMode(true);
                getView().requestFocus();
                getView().setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Acting only on ACTION_UP handles each press once, and returning true
                        // stops the activity's own back handling.
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            AddNoteFragment fragment = new AddNoteFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt(activity.getString(R.string.fragment_id), 1);
                            bundle.putString(activity.getString(R.string.fragment_title), activity.getString(R.string.title_allindia_hospital_note));
                            fragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
                            return true;
                        }
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Builds a two-button chooser: the positive button opens the gallery picker and the negative
     * button opens the camera.
     */
    private void startDialog() {
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(getActivity());
        myAlertDialog.setTitle("Upload Pictures Option");
        myAlertDialog.setMessage("How do you want to set your picture?");

        myAlertDialog.setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent pictureActionIntent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picker is started only when PermissionUtils reports the permission as
                // granted; otherwise the tap starts nothing.
                if (PermissionUtils.getInstance(getActivity()).checkStoragePermission()) {
                    startActivityForResult(pictureActionIntent, GALLERY_PICTURE);
                }
            }
        });

        myAlertDialog.setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Same as the gallery path: the camera is launched only when the permission check
                // returns true.
                if (PermissionUtils.getInstance(getActivity()).checkCameraPermission()) {
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                }

            }
        });
        myAlertDialog.show();
    }

    private boolean checkCameraPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), CAMARA);
        if (result != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{CAMARA}, PERMISSION_REQUEST_CODE);
            return false;
        } else {
            return true;
        }
    }

    private boolean checkStoragePermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED || result1 != PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(getActivity(), READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                return false;

            } else if (ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                return false;

            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled pick, leaves the image and the flag
     * untouched.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GALLERY_PICTURE) {
                onGalleryResult(data);
            } else if (requestCode == CAMERA_REQUEST) {
                onCameraResult(data);
                // Set for every OK camera result, unlike the gallery path, which sets it only when
                // a bitmap was read.
                imageChanged = true;
            }
        }
    }

    private void onCameraResult(Intent data) {
        // ACTION_IMAGE_CAPTURE with no output URI returns a small thumbnail bitmap in the "data"
        // extra, and that thumbnail is what gets shown and later stored.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        e_image.setImageBitmap(thumbnail);
    }

    private void onGalleryResult(Intent data) {
        Bitmap bm = null;
        // A null intent skips the read, so bm stays null.
        if (data != null) {
            try {
                // On an IOException, bm stays null.
                bm = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A pick that can't be read leaves the image, and imageChanged, as they were.
        if (bm != null) {
            e_image.setImageBitmap(bm);
            imageChanged = true;
        }
    }

    @Override
    public void onClick(View view) {
        // The image view is the only case handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.unf_iv_image:
                startDialog();
                break;
        }
    }

}
