/*
 * Shows the list that MyDatabase.getAllThirdPartyStateName() returns in the bound recycler view,
 * with a title taken from the fragment arguments, and adds a map entry to the options menu. The
 * database helper is created in onViewCreated, before onResume reads it. Each resume attaches a
 * back-key handler to the root view that swaps this screen for HomeFragment.
 */
package com.welvivia.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.databinding.ThirdPartyAdministrationFB;
import com.welvivia.utility.MyDatabase;
import com.welvivia.viewmodels.ThirdPartyAdministrationVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

public class ThirdPartyAdministrationFragment extends MvvmFragment<ThirdPartyAdministrationFB, ThirdPartyAdministrationVM> {

    private Fragment fragment = null;
    private int id;
    private MyDatabase myDatabase;
    private String searchText;

    public ThirdPartyAdministrationFragment() {
        // Required empty public constructor
    }

    @NonNull
    @Override
    public ThirdPartyAdministrationVM createViewModel() {
        return new ThirdPartyAdministrationVM(getActivity());
    }

    @NonNull
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.third_party_administration_fragment);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // This must exist before onResume, which queries it to fill the adapter.
        myDatabase=new MyDatabase(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        final Activity activity = getActivity();

        // The root view has to be focusable and focused to get key events, so that the back key
        // reaches the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {


                // Acting only on ACTION_UP handles each back press once, since the ACTION_DOWN
                // that comes before it is ignored.
                if( event.getAction() == KeyEvent.ACTION_UP  && keyCode == KeyEvent.KEYCODE_BACK )
                {

                    fragment = new HomeFragment();
                    Bundle bundle = new Bundle();
                    // The home screen opens with id 1 and the hospital title string, under the
                    // same argument keys this fragment reads for itself.
                    bundle.putInt(activity.getString(R.string.fragment_id), 1);
                    bundle.putString(activity.getString(R.string.fragment_title),activity.getString(R.string.title_allindia_hospital));
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.content, fragment);
                    transaction.commit();
                    // Returning true consumes the back key, so the activity's own back handling
                    // does not also run.
                    return true;
                }

                return false;
            }
        } );

        // Without arguments, or with no activity attached, the title and the list stay unset.
        if (getArguments() != null) {
            if (activity != null) {
                id = getArguments().getInt(activity.getString(R.string.fragment_id));
                String title = getArguments().getString(activity.getString(R.string.fragment_title));
                getViewModel().setStrTitle(title);
                ((DrawerActivity) getActivity()).setTitle(title);
                Log.e("Third Party Administration", "" + title);
                getViewModel().setAdapter(getBinding().recyclerView, myDatabase.getAllThirdPartyStateName());
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing the menu first drops items added earlier, so only the items from menu_map show.
        menu.clear();
        inflater.inflate(R.menu.menu_map, menu);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {

            case R.id.item_map:
                // Map_Fragment is started as an activity through an explicit intent, not through a
                // fragment transaction.
                Intent firstpage = new Intent(getActivity(), Map_Fragment.class);
                getActivity().startActivity(firstpage);
                return true;

            default:
                break;


        }
        // Returning false lets other handlers process any item other than the map item.
        return false;
    }
}
