/*
 * Opens the home screen under Robolectric and checks what it shows: a toolbar logo, a year spinner
 * with exactly the two assessment years in order, all five option panels visible, and the share
 * and about menu items.
 */
package com.ixronix.taxcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeScreenShowsLogoYearSpinnerPanelsAndMenu() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        Toolbar toolbar = Screens.toolbar(activity);
        assertNotNull(toolbar.getLogo());
        Spinner years = (Spinner) activity.findViewById(R.id.spnrSelectAsse);
        // The order matters to other tests, which select position 1 to reach the 2016-2017
        // calculator.
        assertEquals(2, years.getCount());
        assertEquals("2015-2016", years.getItemAtPosition(0));
        assertEquals("2016-2017", years.getItemAtPosition(1));
        for (int id : new int[]{R.id.llBtnOption1, R.id.llBtnOption2, R.id.llBtnOption3, R.id.llBtnOption4, R.id.llBtnOption5}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertNotNull(toolbar.getMenu().findItem(R.id.item_share));
        assertNotNull(toolbar.getMenu().findItem(R.id.item_about));
    }
}
