/*
 * Drives the app's rent and sale screens under Robolectric, from the home tiles through the forms
 * to the result and detail pages, and checks what they show. Between screen steps the tests call
 * the staff/listing and staff/house paths through StandIn.call, which move a listing through
 * verify, esign, photograph, shelve, let and hand_over, or move the clock. Later tests skip the
 * screens and call NetTask directly to read the server's rule messages. Screens are reached only
 * by draining the intents the app starts (started) and building them with open, which records each
 * controller so resume can replay pause and resume. Listings that get shelved are unshelved, and
 * clock moves undone, in finally blocks.
 */
package com.taldario.weselife;

import static com.taldario.weselife.StandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.gson.JsonObject;
import com.taldario.weselife.activity.EntrustedLeaseActivity;
import com.taldario.weselife.activity.HireSignInfoActivity;
import com.taldario.weselife.activity.HouseHireAgreementActivity;
import com.taldario.weselife.activity.HouseSaleAgreementActivity;
import com.taldario.weselife.activity.IssuanceHouseActivity;
import com.taldario.weselife.activity.IssuanceHouseResultActivity;
import com.taldario.weselife.activity.MyHouseResultActivity;
import com.taldario.weselife.activity.MyRentHouseInfoActivity;
import com.taldario.weselife.activity.RentHouseActivity;
import com.taldario.weselife.activity.RentHouseResultActivity;
import com.taldario.weselife.activity.RentInfoActivity;
import com.taldario.weselife.activity.RentManagerActivity;
import com.taldario.weselife.activity.SaleHouseActivity;
import com.taldario.weselife.activity.SignNameActivity;
import com.taldario.weselife.activity.WebViewActivity;
import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;
import com.taldario.weselife.network.req.BespeakLookHouseReq;
import com.taldario.weselife.network.req.EntrustedLeaseReq;
import com.taldario.weselife.network.req.IssuanceHouseReq;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Houses put up to rent and to sell through the agency, and their tenancies: G11-G17 (put a house
 * up for rent or for sale, follow it through the agency's steps, the lease on both sides, the
 * contract templates and the signature), against the backend stand-in; then the rules the jobs
 * rest on. Each listing a test shelves is taken off again, so that other tests' lists keep theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class ListingJobsTest {
    /**
     * Used both to build intents and as the source of the started-activity queue that started()
     * drains.
     */
    private Application app;
    /**
     * Filled only by open(), so resume() works only on screens opened through open; a MainActivity
     * built in fromHome is not in here.
     */
    private final java.util.Map<Activity, ActivityController<?>> controllers = new java.util.HashMap<>();

    /**
     * Runs before every test, so each test starts from StandIn.server() and acceptClicks() being
     * called afresh.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIn.server();
        StandIn.acceptClicks();
    }

    @Test
    public void g11PutMyHouseUpForRentFromTheRentTile() {
        // The returned user object is not needed here because every later step goes through the
        // screens.
        StandIn.logIn(app, "13920000101");
        // The rent screen is built from the intent the home tile starts, so the tile's wiring is
        // tested as well.
        RentHouseActivity rent = open(RentHouseActivity.class, fromHome(R.id.hireV, RentHouseActivity.class));
        rent.findViewById(R.id.entrustedLeaseV).performClick();
        EntrustedLeaseActivity form = open(EntrustedLeaseActivity.class, started(EntrustedLeaseActivity.class));
        ViewGroup facilities = form.findViewById(R.id.facility_layout);
        // The facility checkboxes arrive asynchronously; the test waits for all eight before it
        // ticks children 0 and 2 further down.
        idleUntil(() -> facilities.getChildCount() == 8);
        // The village is picked before the address, in the order the form lists them; row 0 of
        // each is used.
        pick(form, R.id.select_village, 0);
        pick(form, R.id.select_address, 0);
        // Pairs of view id and text; the last pair sets the listing title that the banner must
        // later show.
        fill(form, R.id.edt_lane, "100", R.id.edt_hao, "3", R.id.edt_room_number, "201", R.id.edt_size, "80",
                R.id.edt_room_count, "2", R.id.edt_hall_count, "1", R.id.edt_price, "5800", R.id.edt_name, "整租·阳光花园 南向两居");
        // The rent type dialog is confirmed with its OK button, so whatever option it preselects
        // is kept.
        form.findViewById(R.id.select_rent_type).performClick();
        idle();
        StandIn.dialogWith(R.id.dialog_ok).findViewById(R.id.dialog_ok).performClick();
        // The date picker's positive button accepts the date it opens on.
        form.findViewById(R.id.select_start_time).performClick();
        idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ((CheckBox) facilities.getChildAt(0)).setChecked(true);
        ((CheckBox) facilities.getChildAt(2)).setChecked(true);
        // Submitting should start the result screen; started() fails with the latest toast if the
        // form refused instead.
        form.findViewById(R.id.submit_tv).performClick();

        RentHouseResultActivity done = open(RentHouseResultActivity.class, started(RentHouseResultActivity.class));
        done.findViewById(R.id.lookMyHouseTv).performClick();
        RentInfoActivity info = open(RentInfoActivity.class, started(RentInfoActivity.class));
        // The detail loads asynchronously, so the state text stays empty until the reply arrives.
        idleUntil(() -> !text(info, R.id.stateTv).isEmpty());
        assertEquals("待审核", text(info, R.id.stateTv));
        assertEquals("5800元/月", text(info, R.id.totalPriceTv));
        // The address joins the picked village name with the picked road and the lane, number and
        // room typed above (100, 3, 201).
        assertEquals("阳光花园 长宁区仙霞路100弄3号201室", text(info, R.id.addressTv));
        assertEquals("联系方式：用户0101 13920000101", text(info, R.id.contactWayTv));

        // A fresh rent screen built straight from an intent, to show the new listing now appears
        // in its hire banner.
        RentHouseActivity again = open(RentHouseActivity.class, new Intent(app, RentHouseActivity.class));
        idleUntil(() -> shown(again.findViewById(R.id.hireBanner), "整租·阳光花园 南向两居") != null);
        assertEquals(View.VISIBLE, again.findViewById(R.id.hireV).getVisibility());
        tap(again.findViewById(R.id.hireBanner), "整租·阳光花园 南向两居");
        // The banner entry must open the same house the result page led to, compared through the
        // houseId extra.
        assertEquals(id(info), started(RentInfoActivity.class).getIntExtra("houseId", 0));
    }

    @Test
    public void g12PutMyHouseUpForSaleFromTheSaleTile() {
        StandIn.logIn(app, "13920000102");
        // Same home-tile route as the rent test, but through the sale tile.
        SaleHouseActivity sale = open(SaleHouseActivity.class, fromHome(R.id.saleV, SaleHouseActivity.class));
        sale.findViewById(R.id.issuanceHouseTv).performClick();
        IssuanceHouseActivity form = open(IssuanceHouseActivity.class, started(IssuanceHouseActivity.class));
        pick(form, R.id.select_village, 1);
        pick(form, R.id.select_address, 1);
        // No lane is filled for the sale form, and the address asserted below has none.
        fill(form, R.id.edt_hao, "8", R.id.edt_room_number, "1202", R.id.edt_size, "96", R.id.edt_room_count, "3",
                R.id.edt_price, "560", R.id.edt_name, "虹桥新村 三房");
        form.findViewById(R.id.submit_tv).performClick();

        IssuanceHouseResultActivity done = open(IssuanceHouseResultActivity.class, started(IssuanceHouseResultActivity.class));
        done.findViewById(R.id.lookMyHouseTv).performClick();
        MyHouseResultActivity mine = open(MyHouseResultActivity.class, started(MyHouseResultActivity.class));
        idleUntil(() -> !text(mine, R.id.stateTv).isEmpty());
        assertEquals("待审核", text(mine, R.id.stateTv));
        // The price 560 comes back with the ten-thousand unit appended.
        assertEquals("560万", text(mine, R.id.totalPriceTv));
        assertEquals("虹桥新村 长宁区古北路8号1202室", text(mine, R.id.addressTv));

        SaleHouseActivity again = open(SaleHouseActivity.class, new Intent(app, SaleHouseActivity.class));
        idleUntil(() -> shown(again.findViewById(R.id.banner), "虹桥新村 三房") != null);
        // The sale banner shows both the title and the price, each found as a separate TextView.
        assertNotNull(shown(again.findViewById(R.id.banner), "560万"));
    }

    @Test
    public void g13FollowMyRentalThroughVerificationAgreementPhotosAndShelves() {
        JsonObject landlord = StandIn.logIn(app, "13920000103");
        // Created through NetTask rather than the form, so the test starts from a listing awaiting
        // review.
        int id = rental(landlord, "整租·虹桥新村 一居");
        // Taken before shelving so the summary count can be checked to rise by one and fall back.
        int rentals = rentCount();
        staff("verify?id=" + id);
        RentInfoActivity info = rentInfo(id);
        assertEquals("已审核", text(info, R.id.stateTv));
        info.findViewById(R.id.signedEntrustmentAgreementTv).performClick();
        Intent page = started(WebViewActivity.class);
        assertEquals("协议", page.getStringExtra("tit"));
        // The agreement link carries the entrustment contract id, WT followed by the house id, and
        // the owner's user id.
        assertEquals("http://app.example/esign/contract?contractId=WT" + id + "&userId=" + id(landlord), page.getStringExtra("url"));

        // The remaining agency steps, in the order the server insists on: owner signs, photos are
        // taken, then the listing is shelved.
        staff("esign?contractId=WT" + id + "&phone=13920000103");
        staff("photograph?id=" + id + "&count=3");
        // Chinese direction and tag values are URL-encoded so the query survives the path.
        staff("shelve?id=" + id + "&direction=" + enc("南") + "&tags=" + enc("近地铁"));
        // From here the listing is shelved, so it must be taken off in finally even if an
        // assertion fails, or other tests' counts would be off by one.
        try {
            RentInfoActivity shelved = rentInfo(id);
            assertEquals("已上架", text(shelved, R.id.stateTv));
            // Three photos because the photograph step above was called with count=3.
            assertEquals(3, ((RecyclerView) shelved.findViewById(R.id.rvTakePhoto)).getAdapter().getItemCount());
            // One room, one hall and 40 square metres come from rentalForm; the direction is the
            // one given at shelving.
            assertEquals("1室1厅 | 40㎡ | 南", text(shelved, R.id.houseAddressTv));
            assertEquals("本周带看：0次", text(shelved, R.id.weekVisitCountTv));
            assertEquals(rentals + 1, rentCount());
        } finally {
            staff("unshelve?id=" + id);
        }
        // After unshelving, the summary is back to the count taken before.
        assertEquals(rentals, rentCount());
    }

    @Test
    public void g14LandlordSignsTheLeaseAndConfirmsTheHandover() {
        JsonObject landlord = StandIn.logIn(app, "13920000104");
        // letRental returns the let step's data: the house id, the tenancy id and the rent
        // contract id.
        JsonObject let = letRental(landlord, "13920000114");
        String contract = let.get("rentContractId").getAsString();
        RentInfoActivity info = rentInfo(let.get("id").getAsInt());
        assertEquals("待签约", text(info, R.id.stateTv));
        // Signing from the detail page opens the lease manager for this tenancy.
        info.findViewById(R.id.signUpImmediatelyTv).performClick();
        RentManagerActivity manager = open(RentManagerActivity.class, started(RentManagerActivity.class));
        idleUntil(() -> "待签约".equals(text(manager, R.id.verifiedTv)));
        assertEquals("立即签约", text(manager, R.id.signTv));
        manager.findViewById(R.id.signTv).performClick();
        Intent lease = started(WebViewActivity.class);
        assertEquals("合同", lease.getStringExtra("tit"));
        // Only the prefix is checked; the part after the contract id is not asserted.
        assertTrue(lease.getStringExtra("url").startsWith("http://app.example/esign/contract?contractId=" + contract + "&"));

        staff("esign?contractId=" + contract + "&phone=13920000104");
        // The manager reloads on resume, so the screen is paused and resumed until the landlord's
        // signature shows.
        resume(manager, () -> "等待租客签约".equals(text(manager, R.id.signTv)));
        // With the landlord signed, the sign button waits for the tenant and is disabled.
        assertFalse(manager.findViewById(R.id.signTv).isEnabled());
        staff("esign?contractId=" + contract + "&phone=13920000114");
        // The handover records the meter readings that metersTv shows below (12 and 345).
        staff("hand_over?tenantId=" + let.get("tenantId").getAsInt() + "&water=12&power=345");
        resume(manager, () -> "待确认".equals(text(manager, R.id.verifiedTv)));
        assertEquals("签约表数：水表12吨，电表345度", text(manager, R.id.metersTv));
        // The landlord confirms from the screen; only the landlord's side flips, the tenant's
        // stays unconfirmed.
        manager.findViewById(R.id.correctTv).performClick();
        idleUntil(() -> "已确认".equals(text(manager, R.id.landlordNameTv)));
        assertEquals("未确认", text(manager, R.id.lesseeNameTv));
    }

    @Test
    public void g15TenantSignsConfirmsRenewsAndCallsTheLandlord() {
        JsonObject landlord = StandIn.logIn(app, "13920000105");
        // The contract id below is built as ZL plus the tenancy id, matching how the let step
        // names it.
        int tenancy = letRental(landlord, "13920000115").get("tenantId").getAsInt();
        // The landlord must sign first, so the tenant's screen then offers signing.
        staff("esign?contractId=ZL" + tenancy + "&phone=13920000105");
        // Logging in as the tenant makes the rent screen list the tenancy in its rent banner.
        StandIn.logIn(app, "13920000115");
        RentHouseActivity rent = open(RentHouseActivity.class, fromHome(R.id.hireV, RentHouseActivity.class));
        idleUntil(() -> shown(rent.findViewById(R.id.rentBanner), "整租·天山一村 两居") != null);
        tap(rent.findViewById(R.id.rentBanner), "整租·天山一村 两居");
        MyRentHouseInfoActivity mine = open(MyRentHouseInfoActivity.class, started(MyRentHouseInfoActivity.class));
        idleUntil(() -> "待签约".equals(text(mine, R.id.verifiedTv)));
        assertEquals("立即签约", text(mine, R.id.signTv));
        // The tenant's screen shows the landlord's name and number as the contact.
        assertEquals("联系方式：用户0105 13920000105", text(mine, R.id.contactWayTv));
        mine.findViewById(R.id.signTv).performClick();
        assertEquals("合同", started(WebViewActivity.class).getStringExtra("tit"));

        staff("esign?contractId=ZL" + tenancy + "&phone=13920000115");
        staff("hand_over?tenantId=" + tenancy + "&water=1&power=2");
        resume(mine, () -> "待确认".equals(text(mine, R.id.verifiedTv)));
        mine.findViewById(R.id.correctTv).performClick();
        idleUntil(() -> "已确认".equals(text(mine, R.id.lesseeNameTv)));
        // The landlord confirms through NetTask, as the other party, completing the handover.
        assertEquals(0, confirm(landlord, "rent", tenancy).getCode());

        // Once both sides confirm the lease is running, which is when renewal is offered.
        resume(mine, () -> "租期内".equals(text(mine, R.id.verifiedTv)));
        mine.findViewById(R.id.renewContractTv).performClick();
        idle();
        Dialog renew = StandIn.dialogWith(R.id.yearEt);
        // The renewal dialog takes year, month and day as separate fields plus a remark.
        fill(renew, R.id.yearEt, "2035", R.id.monthEt, "6", R.id.dayEt, "30", R.id.remarksEt, "再住几年");
        renew.findViewById(R.id.confirmAppointmentTv).performClick();
        // Waits for the follow-up dialog; the landlord's approval is given through staff before
        // that dialog is confirmed.
        idleUntil(() -> StandIn.dialogWith(R.id.confirmTv) != null);
        staff("renewal?tenantId=" + tenancy);
        StandIn.dialogWith(R.id.confirmTv).findViewById(R.id.confirmTv).performClick();
        // The term end shown must now be the date typed into the renewal dialog.
        idleUntil(() -> text(mine, R.id.termValidityTv).endsWith("至 2035-06-30"));

        mine.findViewById(R.id.callTv).performClick();
        idle();
        // The call dialog shows the landlord's number, the one used to log in at the start.
        assertEquals("13920000105", ((TextView) StandIn.dialogWith(R.id.mobileTv).findViewById(R.id.mobileTv)).getText().toString());
    }

    @Test
    public void g16FollowMyFlatForSaleWithItsVisitsAndAgreement() {
        JsonObject owner = StandIn.logIn(app, "13920000106");
        // A sale listing taken through the same agency steps as a rental, with two photos.
        int id = sale(owner, "天山一村 两房");
        staff("verify?id=" + id);
        staff("esign?contractId=WT" + id + "&phone=13920000106");
        staff("photograph?id=" + id + "&count=2");
        staff("shelve?id=" + id + "&direction=" + enc("南北"));
        // The buyer books a viewing through NetTask, the agent confirms it, and the clock is moved
        // two days so the viewing counts as done.
        JsonObject buyer = StandIn.logIn(app, "13920000116");
        assertEquals(0, viewing(buyer, id).getCode());
        house("confirm_booking?phone=13920000116&houseId=" + id);
        house("pass_days?days=2");
        // From here the clock is moved and the flat shelved; finally undoes both in reverse order.
        try {
            // Logs back in as the owner, since the buyer's login replaced it.
            StandIn.logIn(app, "13920000106");
            MyHouseResultActivity mine = open(MyHouseResultActivity.class,
                    new Intent(app, MyHouseResultActivity.class).putExtra("houseId", id));
            idleUntil(() -> "已上架".equals(text(mine, R.id.stateTv)));
            // One viewing, so both this week's and the overall count are one.
            assertEquals("本周带看：1次", text(mine, R.id.weekVisitCountTv));
            assertEquals("历史带看：1次", text(mine, R.id.totalVisitCountTv));
            // The price 330 is the one saleForm sets.
            assertEquals("330万", text(mine, R.id.totalPriceInfoTv));
            assertEquals(2, ((RecyclerView) mine.findViewById(R.id.rvTakePhoto)).getAdapter().getItemCount());
            mine.findViewById(R.id.lookAgreementTv).performClick();
            assertEquals("协议", started(WebViewActivity.class).getStringExtra("tit"));
        } finally {
            house("pass_days?days=-2");
            staff("unshelve?id=" + id);
        }
    }

    @Test
    public void g17ContractTemplatesAndAHandwrittenSignature() {
        StandIn.logIn(app, "13920000107");
        // The agreement pages are expected to show today's date in this format.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        RentHouseActivity rent = open(RentHouseActivity.class, fromHome(R.id.hireV, RentHouseActivity.class));
        rent.findViewById(R.id.entrustedLeaseV).performClick();
        EntrustedLeaseActivity lease = open(EntrustedLeaseActivity.class, started(EntrustedLeaseActivity.class));
        lease.findViewById(R.id.hire_agreement_tv).performClick();
        // The hire agreement template opened from the lease form shows today as its signing date.
        assertEquals(today, text(open(HouseHireAgreementActivity.class, started(HouseHireAgreementActivity.class)), R.id.singDateTv));
        lease.findViewById(R.id.sign_info_tv).performClick();
        assertEquals("签约信息", text(open(HireSignInfoActivity.class, started(HireSignInfoActivity.class)), R.id.title_text));
        SaleHouseActivity sale = open(SaleHouseActivity.class, fromHome(R.id.saleV, SaleHouseActivity.class));
        sale.findViewById(R.id.issuanceHouseTv).performClick();
        open(IssuanceHouseActivity.class, started(IssuanceHouseActivity.class)).findViewById(R.id.sale_agreement_tv).performClick();
        HouseSaleAgreementActivity saleAgreement = open(HouseSaleAgreementActivity.class, started(HouseSaleAgreementActivity.class));
        assertEquals(today, text(saleAgreement, R.id.singDateEt));
        // Issuing from the sale agreement leads to the signature screen.
        saleAgreement.findViewById(R.id.issuanceTv).performClick();

        SignNameActivity sign = open(SignNameActivity.class, started(SignNameActivity.class));
        // Saving an empty board is refused with a toast and leaves the screen open.
        sign.findViewById(R.id.sign_save).performClick();
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        View board = sign.findViewById(R.id.sign_view);
        // One down and one move event draw a stroke from (20,20) to (120,60), enough for the board
        // to count as signed.
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        sign.findViewById(R.id.sign_save).performClick();
        // A signed save finishes the screen with RESULT_OK and a path to a non-empty image file.
        assertTrue(sign.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        assertTrue(new File(shadowOf(sign).getResultIntent().getStringExtra(SignNameActivity.EXTRA_SIGN_PATH)).length() > 0);
    }

    // The rules the jobs rest on

    @Test
    public void aListingNeedsACommunityItsAddressAPriceAndForRentTheTerms() {
        // Each request below is a valid rentalForm with one field broken, so each reply names that
        // field's rule.
        JsonObject owner = StandIn.logIn(app, "13920000108");
        EntrustedLeaseReq noCommunity = rentalForm("无小区");
        noCommunity.setVillageId(0);
        assertEquals("请选择小区", post(owner, noCommunity).getMsg());
        EntrustedLeaseReq otherAddress = rentalForm("地址不对");
        // The village is left valid but the address is not one offered for it.
        otherAddress.setAddress("长宁区仙霞路");
        assertEquals("请选择地址", post(owner, otherAddress).getMsg());
        EntrustedLeaseReq noRent = rentalForm("没有租金");
        noRent.setPrice(0);
        assertEquals("请填写租金", post(owner, noRent).getMsg());
        EntrustedLeaseReq noStart = rentalForm("没有起租日");
        noStart.setStartTime(0);
        assertEquals("请选择起租日期", post(owner, noStart).getMsg());
        EntrustedLeaseReq sofa = rentalForm("沙发");
        // One unknown facility in the list is enough to reject the whole request, naming the item.
        sofa.setFacilityList(Arrays.asList("冰箱", "沙发"));
        assertEquals("没有这项设施: 沙发", post(owner, sofa).getMsg());
        IssuanceHouseReq noPrice = saleForm("没有售价");
        noPrice.setPrice(0);
        assertEquals("请填写期望售价", this.<BaseEntity<Integer>>await(done -> NetTask.issuanceHouse(id(owner), noPrice, done)).getMsg());

        // the form asks before it sends
        EntrustedLeaseActivity form = open(EntrustedLeaseActivity.class, new Intent(app, EntrustedLeaseActivity.class));
        form.findViewById(R.id.submit_tv).performClick();
        assertEquals("请选择小区！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAgencysStepsGoInOrderAndOnlyTheOwnerAndThePartiesSeeTheListingAndItsContracts() {
        // NetTask calls take the user id explicitly, so both users stay usable after the second
        // login.
        JsonObject owner = StandIn.logIn(app, "13920000109");
        JsonObject stranger = StandIn.logIn(app, "13920000119");
        int id = rental(owner, "整租·阳光花园 次卧");
        // Photographing before verification is refused, as is verifying twice, so the steps can't
        // be skipped or repeated.
        assertEquals("没有待拍照的房源", staffFails("photograph?id=" + id + "&count=1"));
        staff("verify?id=" + id);
        assertEquals("没有待核实的房源", staffFails("verify?id=" + id));
        // Only the owner can sign the entrustment agreement.
        assertEquals("该协议不待此人签署", staffFails("esign?contractId=WT" + id + "&phone=13920000119"));
        staff("esign?contractId=WT" + id + "&phone=13920000109");
        staff("photograph?id=" + id + "&count=1");
        // Shelving needs a direction, and every tag must be a known one; this listing is never
        // shelved, so nothing needs undoing.
        assertEquals("请填写朝向", staffFails("shelve?id=" + id));
        assertEquals("没有这个标签: 海景", staffFails("shelve?id=" + id + "&direction=" + enc("东") + "&tags=" + enc("海景")));

        // cast() adapts the callback type to getMyRentInfoDetail's signature; only the message is
        // read.
        BaseEntity<?> others = this.<BaseEntity<?>>await(done -> NetTask.getMyRentInfoDetail(id(stranger), id, cast(done)));
        // To anyone but the owner the listing does not exist.
        assertEquals("房源不存在", others.getMsg());
        assertEquals("您不是该合同的签约方", signUrl(stranger, "WT" + id).getMsg());
        assertEquals("合同不存在", signUrl(owner, "WT999999").getMsg());
    }

    @Test
    public void theLeaseIsSignedLandlordFirstAndConfirmedOnceBySideAfterTheHandover() {
        // Both users exist before the let, so the tenant's number already has an account.
        JsonObject landlord = StandIn.logIn(app, "13920000110");
        JsonObject tenant = StandIn.logIn(app, "13920000120");
        int tenancy = letRental(landlord, "13920000120").get("tenantId").getAsInt();
        // The tenant cannot sign before the landlord.
        assertEquals("请等待房东先签约", staffFails("esign?contractId=ZL" + tenancy + "&phone=13920000120"));
        staff("esign?contractId=ZL" + tenancy + "&phone=13920000110");
        staff("esign?contractId=ZL" + tenancy + "&phone=13920000120");
        // Confirming before the handover is refused even after both have signed.
        assertEquals("当前不在交房确认阶段", confirm(tenant, "tenant", tenancy).getMsg());
        staff("hand_over?tenantId=" + tenancy + "&water=5&power=6");
        // Each user confirms only with their own role; the tenant asking as the landlord side gets
        // not found.
        assertEquals("租约不存在", confirm(tenant, "rent", tenancy).getMsg());
        // The first tenant confirm still leaves the lease waiting for the landlord, and a second
        // one is refused.
        assertEquals("待确认", confirm(tenant, "tenant", tenancy).getData());
        assertEquals("您已确认", confirm(tenant, "tenant", tenancy).getMsg());
        // The landlord's confirm completes it and the lease is running.
        assertEquals("租期内", confirm(landlord, "rent", tenancy).getData());
    }

    @Test
    public void renewingNeedsARunningLeaseALaterEndAndOneRequestAtATimeAndALeaseExpires() {
        JsonObject landlord = StandIn.logIn(app, "13920000111");
        JsonObject tenant = StandIn.logIn(app, "13920000121");
        int tenancy = letRental(landlord, "13920000121").get("tenantId").getAsInt();
        // 800 days ahead, later than the 12-month term the let step sets.
        long later = System.currentTimeMillis() + 800L * 24 * 60 * 60 * 1000;
        // Renewal is refused until the lease is running, so the full sign, handover and confirm
        // sequence comes first.
        assertEquals("租期内才能续约", renew(tenant, tenancy, later).getMsg());
        staff("esign?contractId=ZL" + tenancy + "&phone=13920000111");
        staff("esign?contractId=ZL" + tenancy + "&phone=13920000121");
        staff("hand_over?tenantId=" + tenancy + "&water=5&power=6");
        confirm(tenant, "tenant", tenancy);
        confirm(landlord, "rent", tenancy);
        // An end date of now is not later than the current end and is refused.
        assertTrue(renew(tenant, tenancy, System.currentTimeMillis()).getMsg().startsWith("续约到期日期须晚于"));
        // Only the tenant can ask to renew; the landlord gets not found.
        assertEquals("租约不存在", renew(landlord, tenancy, later).getMsg());
        assertEquals(Boolean.TRUE, renew(tenant, tenancy, later).getData());
        // A second request while one is pending is refused.
        assertEquals("续约申请已提交，请等待房东确认", renew(tenant, tenancy, later).getMsg());

        // 400 days is past the 12-month term; the clock is put back in finally so other tests see
        // today.
        house("pass_days?days=400");
        try {
            // 12 months have passed; the renewal is still waiting for the landlord
            assertEquals(5, this.<BaseEntity<java.util.List<com.taldario.weselife.entity.MyTenantInfoListEntity>>>await(
                    done -> NetTask.getMyTenantListInfoList(id(tenant), done)).getData().get(0).getState());
        } finally {
            house("pass_days?days=-400");
        }
    }

    // Helpers

    private static void idle() {
        // Runs every task queued on the paused main looper, so clicks and callbacks posted there
        // take effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a tile on the home tab and returns the screen it opens. */
    private Intent fromHome(int tile, Class<? extends Activity> screen) {
        // A new MainActivity each call, not recorded in controllers.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(tile).performClick();
        return started(screen);
    }

    /** The next screen of that kind the app starts (waiting for it; others started before are passed over). */
    private Intent started(Class<? extends Activity> screen) {
        // A one-slot array so the lambda can store the match.
        Intent[] next = {null};
        idleUntil(() -> {
            // Intents that don't match are taken off the queue and dropped; the loop stops at the
            // first match and leaves later ones queued.
            for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null && next[0] == null;
                 intent = shadowOf(app).getNextStartedActivity()) {
                if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                    next[0] = intent;
                }
            }
            return next[0] != null;
        });
        // If nothing matched, the latest toast in the message usually shows why the screen refused
        // to move on.
        assertNotNull("no " + screen.getSimpleName() + " started; toast: " + ShadowToast.getTextOfLatestToast(), next[0]);
        return next[0];
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume before it is recorded.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Pauses and resumes the screen (as coming back to it does) until the condition holds. */
    private void resume(Activity screen, java.util.function.BooleanSupplier condition) {
        // Pausing and resuming makes screens that reload in onResume fetch again.
        controllers.get(screen).pause().resume();
        idleUntil(condition);
        // Fails here if the condition still doesn't hold once idleUntil returns.
        assertTrue(condition.getAsBoolean());
    }

    private RentInfoActivity rentInfo(int id) {
        RentInfoActivity info = open(RentInfoActivity.class, new Intent(app, RentInfoActivity.class).putExtra("houseId", id));
        // Waits for the detail reply, so callers can read the state at once.
        idleUntil(() -> !text(info, R.id.stateTv).isEmpty());
        return info;
    }

    /** Opens a form's choice (village or address) and picks the row at that place. */
    private static void pick(Activity form, int field, int row) {
        Dialog[] dialog = {null};
        form.findViewById(field).performClick();
        // The dialog appears asynchronously; the assignment inside the condition keeps it once
        // found.
        idleUntil(() -> (dialog[0] = StandIn.dialogWith(R.id.wheel_picker_address_wheel)) != null);
        ListView rows = ((OptionWheelLayout) dialog[0].findViewById(R.id.wheel_picker_address_wheel)).getWheelView();
        // The row must be a visible child of the wheel's list, since getChildAt only reaches
        // laid-out rows.
        rows.performItemClick(rows.getChildAt(row), row, row);
        idle();
    }

    /** Types the texts into the fields: id, text, id, text ... */
    private static void fill(Object screen, Object... idsAndTexts) {
        // Expects an even count of arguments, ids at even places; an odd count runs past the end.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            int id = (Integer) idsAndTexts[i];
            // The screen must be an Activity or a Dialog; anything else fails the cast.
            View field = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((Dialog) screen).findViewById(id);
            ((EditText) field).setText((String) idsAndTexts[i + 1]);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The view in there showing that text, or null. */
    private static View shown(View view, String text) {
        // Depth-first, the root included; the first TextView whose text matches exactly wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps what shows the text (its clickable parent, like a banner's page). */
    private static void tap(View in, String text) {
        // The text must be shown, or view is null and the loop throws.
        View view = shown(in, text);
        // Banner pages are often clickable only on a parent, so the loop climbs until it finds
        // one.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static int id(RentInfoActivity info) {
        // The house id the screen was opened with; 0 if it had none.
        return info.getIntent().getIntExtra("houseId", 0);
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    /**
     * Valid on every rule checked in the rules test; each test breaks one field or changes the
     * title.
     */
    private static EntrustedLeaseReq rentalForm(String title) {
        EntrustedLeaseReq req = new EntrustedLeaseReq();
        // Village 2 and this address belong together; changing one alone gives the address error.
        req.setVillageId(2);
        req.setAddress("长宁区虹桥路");
        req.setHao(5);
        req.setRoomNumber(301);
        req.setSize(40);
        req.setRoomCount(1);
        req.setHallCount(1);
        req.setRentType("整租");
        // The start time is now, so the start-date rule is met.
        req.setStartTime(System.currentTimeMillis());
        req.setFacilityList(Arrays.asList("冰箱", "床"));
        req.setPrice(4200);
        req.setName(title);
        req.setContact("13920000000");
        return req;
    }

    private static IssuanceHouseReq saleForm(String title) {
        IssuanceHouseReq req = new IssuanceHouseReq();
        req.setVillageId(3);
        req.setAddress("长宁区天山路");
        req.setHao(2);
        req.setRoomNumber(602);
        req.setSize(60);
        req.setRoomCount(2);
        req.setHallCount(1);
        // In ten-thousands, as the sale screens show it.
        req.setPrice(330);
        req.setName(title);
        req.setContact("13920000000");
        return req;
    }

    private BaseEntity<Integer> post(JsonObject owner, EntrustedLeaseReq req) {
        return this.<BaseEntity<Integer>>await(done -> NetTask.entrustedLease(id(owner), req, done));
    }

    /** Puts a rental up through the app's request; its id. */
    private int rental(JsonObject owner, String title) {
        BaseEntity<Integer> reply = post(owner, rentalForm(title));
        // The server's message becomes the failure text when the code isn't 0.
        assertEquals(reply.getMsg(), 0, reply.getCode());
        return reply.getData();
    }

    private int sale(JsonObject owner, String title) {
        BaseEntity<Integer> reply = this.<BaseEntity<Integer>>await(done -> NetTask.issuanceHouse(id(owner), saleForm(title), done));
        assertEquals(reply.getMsg(), 0, reply.getCode());
        return reply.getData();
    }

    /** A rental taken through the agency's steps and let for a year to the tenant's number: id, tenantId, rentContractId. */
    private JsonObject letRental(JsonObject landlord, String tenantPhone) {
        // Village 3 with its road, and this title, are what the tenant's rent banner is checked
        // for.
        EntrustedLeaseReq form = rentalForm("整租·天山一村 两居");
        // The landlord's own number is the contact, which the tenant's screen later shows.
        form.setContact(landlord.get("user_phone").getAsString());
        form.setVillageId(3);
        form.setAddress("长宁区天山路");
        BaseEntity<Integer> reply = post(landlord, form);
        int id = reply.getData();
        staff("verify?id=" + id);
        staff("esign?contractId=WT" + id + "&phone=" + landlord.get("user_phone").getAsString());
        staff("photograph?id=" + id + "&count=1");
        staff("shelve?id=" + id + "&direction=" + enc("南"));
        // The steps run in the order the server demands, then the flat is let for 12 months to
        // that number.
        return staff("let?id=" + id + "&phone=" + tenantPhone + "&months=12");
    }

    private BaseEntity<String> confirm(JsonObject user, String role, int tenancy) {
        // The role is "rent" for the landlord's side and "tenant" for the tenant's.
        return this.<BaseEntity<String>>await(done -> NetTask.getHouseConfirm(id(user), role, tenancy, done));
    }

    private BaseEntity<Boolean> renew(JsonObject user, int tenancy, long until) {
        // The remark is left empty.
        return this.<BaseEntity<Boolean>>await(done -> NetTask.renewContract(id(user), tenancy, until, "", done));
    }

    private BaseEntity<String> signUrl(JsonObject user, String contractId) {
        return this.<BaseEntity<String>>await(done -> NetTask.getAgreementUrl(id(user), contractId, done));
    }

    /** Books a viewing of a flat for sale for tomorrow (or the day after) 09:00. */
    private BaseEntity<?> viewing(JsonObject user, int houseId) {
        BespeakLookHouseReq req = new BespeakLookHouseReq();
        req.setHouseId(houseId);
        req.setType("sale");
        req.setName("看房人");
        req.setContact(user.get("user_phone").getAsString());
        // Two candidate times, one and two days ahead, both at nine.
        req.setFirstTime(StandIn.at9(1));
        req.setSecondTime(StandIn.at9(2));
        // cast() fits the callback to bespeakLookHouse's type; only the code is read.
        return this.<BaseEntity<?>>await(done -> NetTask.bespeakLookHouse(id(user), req, cast(done)));
    }

    private static int rentCount() {
        // The number of rentals the summary reports, which shelving and unshelving move.
        return StandIn.call("api/house/summary").getAsJsonObject("data").get("totalRentCount").getAsInt();
    }

    /** Calls NetTask and waits for its reply. */
    @SuppressWarnings("unchecked")
    private <T> T await(Consumer<ResultCallback<T>> call) {
        // Arrays let the anonymous callback write results the enclosing method reads.
        Object[] reply = {null};
        boolean[] done = {false};
        call.accept(new ResultCallback<T>() {
            @Override
            public void returnResult(T result) {
                reply[0] = result;
                done[0] = true;
            }

            @Override
            public void returnError(String message) {
                // Any error reply fails the test with the server's message, thrown from inside the
                // callback.
                throw new AssertionError(message);
            }
        });
        // Idles until returnResult has run, so the reply is in place before it is returned.
        idleUntil(() -> done[0]);
        return (T) reply[0];
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <A, B> ResultCallback<A> cast(ResultCallback<B> callback) {
        // The raw cast skips generic checks; callers must read the result only as its real type.
        return (ResultCallback) callback;
    }

    /** Asks the stand-in's staff/listing/PATH, as the agency would; its data. */
    private static JsonObject staff(String pathAndQuery) {
        JsonObject reply = StandIn.call("staff/listing/" + pathAndQuery);
        // Any reply code other than 0 fails the test with the whole reply as the message.
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
        // Returns null when the data is not an object, so only steps such as let give usable data.
        return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : null;
    }

    /** Asks staff/house/PATH (the viewings' agent and clock). */
    private static void house(String pathAndQuery) {
        JsonObject reply = StandIn.call("staff/house/" + pathAndQuery);
        // Same check as staff, but nothing is returned.
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
    }

    private static String staffFails(String pathAndQuery) {
        JsonObject reply = StandIn.call("staff/listing/" + pathAndQuery);
        // Expects a refusal, code 1, and hands back its message for the test to compare.
        assertEquals(reply.toString(), 1, reply.get("code").getAsInt());
        return reply.get("msg").getAsString();
    }

    private static String enc(String value) {
        // Chinese values such as directions and tags are encoded as UTF-8 for the query string.
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
