package com.ixronix.taxcalculator;

import static com.ixronix.taxcalculator.Screens.awaitNext;
import static com.ixronix.taxcalculator.Screens.open;
import static com.ixronix.taxcalculator.Screens.row;
import static com.ixronix.taxcalculator.Screens.tapAndOpen;
import static com.ixronix.taxcalculator.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import asim.jsonparser.WebApiTaxCalculator;
import asim.model.AppData;
import com.ixronix.taxcalculator.assessee15_16.ActivityDetailStyle1;
import com.ixronix.taxcalculator.assessee15_16.ActivitySubMenu;
import com.ixronix.taxcalculator.assessee15_16.ActivitySubSubMenu;
import com.ixronix.taxcalculator.assessee15_16.ActivityTaxZonePhone;

@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
    private MainActivity home;

    @Before
    public void openHome() throws Exception {
        Screens.useStub();
        home = Robolectric.setupActivity(MainActivity.class);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static ListView list(android.app.Activity screen) {
        return (ListView) screen.findViewById(R.id.lvHomeButton);
    }

    @Test
    public void contentPanelsShowTheirArticle() throws Exception {
        ActivityDetailStyle1 tin = tapAndOpen(home, R.id.llBtnOption1);
        assertEquals("How to get a TIN", text(tin.getWindow().getDecorView(), R.id.textView1));
        // the details are shown as sent, '%' and '#' included, not read as a data URL
        assertEquals("<p>Register online with your <b>national ID</b> to get a 12-digit TIN: 100% free, see step #2.</p>",
                shadowOf((WebView) tin.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data);
        assertEquals(View.VISIBLE, tin.findViewById(R.id.btnCall).getVisibility());

        ActivityDetailStyle1 spot = tapAndOpen(home, R.id.llBtnOption4);
        assertEquals("Spot assessment", text(spot.getWindow().getDecorView(), R.id.textView1));
        assertEquals(View.GONE, spot.findViewById(R.id.btnCall).getVisibility());
    }

    @Test
    public void subMenuPanelsListTheirSubMenus() throws Exception {
        ActivitySubMenu zone = tapAndOpen(home, R.id.llBtnOption2);
        assertEquals("509", zone.getIntent().getStringExtra("previousMenuId"));
        assertEquals(2, list(zone).getCount());
        assertEquals("Tax zone phone directory", text(row(list(zone), 0), R.id.text_in_row_items));
        assertEquals(View.VISIBLE, row(list(zone), 0).findViewById(R.id.image_in_row_items).getVisibility());
        assertEquals(View.GONE, row(list(zone), 1).findViewById(R.id.image_in_row_items).getVisibility());

        ActivitySubMenu taxReturn = tapAndOpen(home, R.id.llBtnOption5);
        assertEquals("How to file a return", text(row(list(taxReturn), 0), R.id.text_in_row_items));
        assertEquals("Return forms", text(row(list(taxReturn), 1), R.id.text_in_row_items));
    }

    @Test
    public void subMenuItemOpensItsArticle() throws Exception {
        ActivitySubMenu zone = tapAndOpen(home, R.id.llBtnOption2);
        tapRow(list(zone), 1);
        ActivityDetailStyle1 article = open(awaitNext(zone));
        assertEquals("Find your tax zone", text(article.getWindow().getDecorView(), R.id.textView1));
        assertEquals(View.GONE, article.findViewById(R.id.btnCall).getVisibility());
    }

    @Test
    public void taxZoneDirectoryListsOfficesAndCallsOnceGranted() throws Exception {
        ActivitySubMenu zone = tapAndOpen(home, R.id.llBtnOption2);
        tapRow(list(zone), 0);
        ActivityTaxZonePhone directory = open(awaitNext(zone));
        View office = row(list(directory), 0);
        assertEquals("Taxes Zone-1, Dhaka", text(office, R.id.taxOffice));
        assertEquals("021234567", text(office, R.id.taxOfficePhone));
        assertEquals(114, shadowOf(directory).getLastRequestedPermission().requestCode);

        office.findViewById(R.id.callNow).performClick();
        for (Intent started; (started = shadowOf(directory).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, started.getAction()); // only the permission requests
        }

        shadowOf(directory).grantPermissions(Manifest.permission.CALL_PHONE);
        office.findViewById(R.id.callNow).performClick();
        Intent call = shadowOf(directory).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:021234567", call.getDataString());
    }

    @Test
    public void subMenusAndSubSubMenusOfMenus458And460OpenTheirArticles() throws Exception {
        new WebApiTaxCalculator(home).getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl + WebApiTaxCalculator.subMenuUrl,
                "AppId=46&MenuId=458", null, -1, true);
        ActivitySubMenu guides = open(awaitNext(home));
        assertEquals("458", guides.getIntent().getStringExtra("previousMenuId"));
        tapRow(list(guides), 0);
        ActivitySubSubMenu subSubMenus = open(awaitNext(guides));
        assertEquals("Salary income", text(row(list(subSubMenus), 0), R.id.text_in_row_items));
        tapRow(list(subSubMenus), 0);
        ActivityDetailStyle1 salary = open(awaitNext(subSubMenus));
        assertEquals("Salary income", text(salary.getWindow().getDecorView(), R.id.textView1));

        tapRow(list(subSubMenus), 1); // id 1288: SubSubSubMenu.php, whose answer no screen shows
        assertNull(awaitNext(subSubMenus));
        tapRow(list(guides), 1); // id 1790 loads its content directly
        ActivityDetailStyle1 taxFree = open(awaitNext(guides));
        assertEquals("Tax-free income", text(taxFree.getWindow().getDecorView(), R.id.textView1));

        new WebApiTaxCalculator(home).getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl + WebApiTaxCalculator.subMenuUrl,
                "AppId=46&MenuId=460", null, -1, true);
        ActivitySubMenu rates = open(awaitNext(home));
        tapRow(list(rates), 0);
        ActivitySubSubMenu rateList = open(awaitNext(rates));
        tapRow(list(rateList), 0);
        ActivityDetailStyle1 individuals = open(awaitNext(rateList));
        assertEquals("Rates for individuals", text(individuals.getWindow().getDecorView(), R.id.textView1));
    }

    @Test
    public void mainMenuLoadOpensTheHomeScreenInsteadOfTheCaller() throws Exception {
        new WebApiTaxCalculator(home).getLoadDataFromWeb(WebApiTaxCalculator.theBaseUrl + WebApiTaxCalculator.mainMenuUrl,
                "AppId=46", null, -1, true);
        assertEquals(MainActivity.class.getName(), awaitNext(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals(5, AppData.MainMenuArrayList.size());
        assertEquals("Tax zone", AppData.MainMenuArrayList.get(1).getName());
    }

    @Test
    public void withoutNetworkADialogAsksAndNoClosesTheScreen() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.findViewById(R.id.llBtnOption1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please check your internet connection", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void anEmptyAnswerShowsTheConnectionToast() throws Exception {
        ActivitySubMenu taxReturn = tapAndOpen(home, R.id.llBtnOption5);
        tapRow(list(taxReturn), 1); // "Return forms" has no article
        assertNull(awaitNext(taxReturn));
        assertEquals("Check your internet connection!", ShadowToast.getTextOfLatestToast());
    }
}
