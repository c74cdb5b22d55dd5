/*
 * Shows the notes screen for one detail id inside DrawerActivity's content container. A menu entry
 * opens NoteFragment, and both the toolbar arrow and the back key return to HomeFragment.
 * onViewCreated builds the MyDatabase helper and wires the toolbar. onResume, which the lifecycle
 * runs afterwards, opens the database, passes the argument id and title to AddRecordVM and fills
 * the RecyclerView adapter. Every transaction here replaces the fragment in R.id.content without
 * adding to the back stack.
 */
package com.welvivia.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.databinding.AddRecordFB;
import com.welvivia.utility.MyDatabase;
import com.welvivia.viewmodels.AddRecordVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

public class AddNoteFragment extends MvvmFragment<AddRecordFB, AddRecordVM> implements SearchView.OnQueryTextListener {

    private static final String TAG = AddNoteFragment.class.getSimpleName();
    private int id;
    private Fragment fragment = null;
    /**
     * Copies DrawerActivity's static toolbar when this fragment object is built. The static must
     * already be set, or onViewCreated fails on a null toolbar, and later changes to the static
     * never reach this field.
     */
    Toolbar toolbar1 = DrawerActivity.toolbar;
    ActionBarDrawerToggle toggle2 = DrawerActivity.toggle;
    private int DetailId;
    private MyDatabase myDatabase;
    Cursor cursor;
    private String searchText;
    ImageView i_note;

    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.add_record_fragment);
    }

    @NonNull
    @Override
    public AddRecordVM createViewModel() {
        return new AddRecordVM(getActivity());
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call the options menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true);
        myDatabase = new MyDatabase(getActivity());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_white);
        toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Activity activity = getActivity();
                fragment = new HomeFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(activity.getString(R.string.fragment_id), 1);
                bundle.putString(activity.getString(R.string.fragment_title), activity.getString(R.string.title_allindia_hospital));
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.content, fragment);
                ft.commit();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        final Activity activity = getActivity();
        // myDatabase exists only after onViewCreated, so this call relies on the lifecycle running
        // that method first.
        myDatabase.openDataBase();
        if (getArguments() != null && activity != null) {
            // Bundle.getInt returns 0 for a missing key, so absent arguments give detail 0. id and
            // DetailId read the same key, so arguments carrying 5 set both to 5.
            id = getArguments().getInt(activity.getString(R.string.fragment_id));
            String title = getArguments().getString(activity.getString(R.string.fragment_title));
            getViewModel().setStrTitle(title);
            ((DrawerActivity) activity).setTitle(title);
            Log.e(TAG, "" + title);
            DetailId = getArguments().getInt(activity.getString(R.string.fragment_id));
            getViewModel().setDetailId(DetailId);
            myDatabase.retreiveImageFromDB(DetailId);
            getViewModel().setAdapter(getBinding().recyclerView, myDatabase.getAllNoteDetail());
            // The root must be focusable and focused, or the key listener below never receives the
            // back key.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Acting only on ACTION_UP keeps one press from navigating twice, and
                    // returning true consumes that event. The HomeFragment arguments match those
                    // used by the toolbar arrow.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        fragment = new HomeFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt(activity.getString(R.string.fragment_id), 1);
                        bundle.putString(activity.getString(R.string.fragment_title), activity.getString(R.string.title_allindia_hospital));
                        fragment.setArguments(bundle);
                        FragmentManager manager = getFragmentManager();
                        FragmentTransaction ft = manager.beginTransaction();
                        ft.replace(R.id.content, fragment);
                        ft.commit();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items added by other owners, so only the items of menu_note show while this
        // fragment is active.
        menu.clear();
        inflater.inflate(R.menu.menu_note, menu);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Stores the text and returns true to mark the change handled. The submit handler returns
        // false, so the SearchView still runs its default action.
        searchText = newText;
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchText = query;
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Only add_record is handled: it swaps in NoteFragment and returns the superclass
            // result. Any other id returns false, so another handler may take it.
            case R.id.add_record:
                FragmentManager manager = getFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.content, new NoteFragment());
                ft.commit();
                return super.onOptionsItemSelected(item);
        }
        return false;
    }
}
