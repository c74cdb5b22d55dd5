/*
 * Tests SignupActivity's form through its data binding, typing with setText followed by an idle
 * and reading back the register button's enabled state and background colour. One test fills all
 * four fields and registers. It checks the values saved to Preferences, the start of
 * DrawerActivity and the finish. Another walks each field through its error and a passing value,
 * and a third breaks a valid mobile number to show register turns off again.
 */
package com.welvivia.activeties;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;

import com.welvivia.R;
import com.welvivia.databinding.SignupAB;
import com.welvivia.utility.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welvivia.AppTestSupport.click;
import static com.welvivia.AppTestSupport.context;
import static com.welvivia.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-up form checks each field as typed and registers only a complete, valid form.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    @Test
    public void registerSavesTheFormAndOpensTheDrawer() {
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        SignupAB form = activity.getBinding();
        assertFalse(form.btnRegister.isEnabled());

        type(form.edtEmail, "asha@example.com");
        type(form.edtName, "Asha");
        type(form.edtMobile, "9876543210");
        // Three valid fields are not enough; the button turns on only once the city is filled too.
        assertFalse(form.btnRegister.isEnabled());
        type(form.edtCity, "Pune");
        assertTrue(form.btnRegister.isEnabled());
        // An enabled button uses colorAccent, while a disabled one uses darker_gray, as the third
        // test checks.
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), background(form));

        click(form.btnRegister);
        // A fresh Preferences over the same context reads back what register stored.
        Preferences saved = new Preferences(context());
        assertEquals("asha@example.com", saved.getEmail());
        assertEquals("Asha", saved.getName());
        assertEquals("9876543210", saved.getMobile());
        assertEquals("Pune", saved.getCity());
        assertEquals(DrawerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachFieldShowsItsErrorUntilItPasses() {
        SignupAB form = Robolectric.buildActivity(SignupActivity.class).setup().get().getBinding();
        checkField(form.edtEmail, form.tilEmail, "", R.string.err_msg_email, "asha@example.com");
        checkField(form.edtName, form.tilName, "", R.string.err_msg_name, "Asha");
        // A five-digit number is the failing mobile value, while the other fields fail only when
        // empty.
        checkField(form.edtMobile, form.tilMobile, "98765", R.string.err_msg_mobile, "9876543210");
        checkField(form.edtCity, form.tilCity, "", R.string.err_msg_city, "Pune");
    }

    @Test
    public void registerTurnsOffWhenAFieldStopsPassing() {
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        SignupAB form = activity.getBinding();
        type(form.edtEmail, "asha@example.com");
        type(form.edtName, "Asha");
        type(form.edtMobile, "9876543210");
        type(form.edtCity, "Pune");

        // A ten-digit number starting with 5 fails the mobile check, while one starting with 7
        // passes and turns register back on.
        type(form.edtMobile, "5876543210");
        assertFalse(form.btnRegister.isEnabled());
        assertEquals(ContextCompat.getColor(activity, android.R.color.darker_gray), background(form));
        type(form.edtMobile, "7876543210");
        assertTrue(form.btnRegister.isEnabled());
    }

    private static void checkField(EditText field, TextInputLayout layout, String bad, int error, String good) {
        // Types x first, so for fields whose bad value is empty, that value arrives as a real edit
        // of existing text.
        type(field, "x");
        type(field, bad);
        // getError returns a CharSequence that need not equal a String, so it is turned into one;
        // a missing error becomes "null" and fails the match.
        assertEquals(context().getString(error), String.valueOf(layout.getError()));
        type(field, good);
        // A passing value clears the error to null, not to an empty message.
        assertNull(layout.getError());
    }

    private static void type(EditText field, String text) {
        field.setText(text);
        idle();
    }

    private static int background(SignupAB form) {
        // Expects the button background to be a plain ColorDrawable; any other drawable fails the
        // cast.
        return ((ColorDrawable) form.btnRegister.getBackground()).getColor();
    }
}
