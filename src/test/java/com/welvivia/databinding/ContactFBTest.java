/*
 * Binds a ContactVM into the fragment_contact layout by hand and checks that the root TextView
 * shows its title, then shows the new title after it changes.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.ContactVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.welvivia.AppTestSupport.context;
import static org.junit.Assert.assertEquals;

/**
 * ContactVM's title reaches fragment_contact and follows later changes.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactFBTest {

    @Test
    public void titleIsShownAndUpdated() {
        ContactFB binding = DataBindingUtil.inflate(LayoutInflater.from(context()), R.layout.fragment_contact, null, false);
        ContactVM viewModel = new ContactVM();
        viewModel.setTitle("Call us");
        binding.setVariable(BR.viewModel, viewModel);
        // Bindings are applied lazily; executePendingBindings runs them now so the text can be
        // read at once.
        binding.executePendingBindings();
        TextView text = (TextView) binding.getRoot();
        assertEquals("Call us", text.getText().toString());

        viewModel.setTitle("Write to us");
        // Running pending bindings again picks up the change only if setting the title notified
        // the binding.
        binding.executePendingBindings();
        assertEquals("Write to us", text.getText().toString());
    }
}
