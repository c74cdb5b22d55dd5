/*
 * Robolectric test of RxValidator with two chains on one EditText: nonEmpty, email and a domain
 * rule, and a lone nonEmpty. Four texts are set in turn. Each chain must report once per change,
 * in order, with the message of its first failing rule or proper. The preset text is set before
 * subscribing, and each chain gets exactly four results, so the preset adds none.
 */
package com.valtenor.rxvalidation;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * A rule chain reports, per text change, the first failing rule's message or a proper result.
 */
@RunWith(RobolectricTestRunner.class)
public class RxValidatorTest {

    @Test
    public void eachChangeReportsTheFirstFailingRuleInOrderOrProper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editText = new EditText(activity);
        editText.setText("preset");
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        RxValidator.createFor(editText)
                .nonEmpty("Required")
                .email()
                .with((text, item) -> text.endsWith("@example.com")
                        ? RxValidationResult.createSuccess(item)
                        : RxValidationResult.createImproper(item, "Not ours"))
                .onValueChanged()
                .toObservable()
                .subscribe(result -> first.add(result.isProper() ? "proper" : result.getMessage()));
        // A second, independent chain on the same field; only proper or improper is recorded, so
        // its default message is not checked.
        RxValidator.createFor(editText).nonEmpty().onValueChanged().toObservable()
                .subscribe(result -> second.add(result.isProper() ? "proper" : "improper"));

        for (String text : asList("asha", "asha@mail.org", "", "asha@example.com")) {
            editText.setText(text);
        }

        assertEquals(asList("Invalid email address", "Not ours", "Required", "proper"), first);
        assertEquals(asList("proper", "proper", "improper", "proper"), second);
    }
}
