/*
 * Adds investments for the second seeded user and checks how their repayment plans show on the
 * calendar, on the pending-repayment list, in the balance and in a project's return detail. The
 * calendar checks depend on today's day of the month: a repayment counts as paid once its day has
 * passed. One test covers a term in days, which repays once at its end. The last test uses the
 * first user's twelve-period plan to check paging of the periods.
 */
package com.app.renrenying;

import android.support.v7.widget.RecyclerView;

import com.app.renrenying.feature.Personal.View.RryCalendarActivity;
import com.app.renrenying.feature.Personal.View.RryMyProjectActivity;
import com.app.renrenying.feature.Personal.View.RryPaymentActivity;
import com.app.renrenying.feature.Personal.View.RryProductInformationActivity;
import com.app.renrenying.feature.Personal.View.RryReturnDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Repayment plans and the calendar: what each investment repays, by product, by day and by period. */
public class RepaymentTest extends JobTest {

    /**
     * The second seeded user, who receives the investments these tests add.
     */
    private static final String USER = "13800000002";

    /**
     * Appends a 10000 investment in the given product at 10:00 on the given day; the tests then
     * read the plan the backend builds from it.
     */
    private void invest(String bid, LocalDate day) {
        JsonObject investment = new JsonObject();
        investment.addProperty("phone", USER);
        investment.addProperty("bid", bid);
        investment.addProperty("amount", 10000);
        investment.addProperty("time", day + " 10:00:00");
        backend.data.getAsJsonArray("investments").add(investment);
    }

    private void openMyPage(String user) throws Exception {
        startLoggedIn(user);
        phone.command("tap tab_rb_4");
        phone.waitFor(2000);
    }

    private void openCalendar() throws Exception {
        openCalendar(10);
    }

    private void openCalendar(int day) throws Exception {
        // six months of 10000 at 9.5% a year from that day of last month: 79.17 on that day of each month
        invest("B2002", LocalDate.now().withDayOfMonth(day).minusMonths(1));
        openMyPage(USER);
        phone.command("tap rl_subscribe");
        phone.waitFor(RryCalendarActivity.class, 5000);
        phone.waitFor(1000);
    }

    @Test
    public void thePlanOfAnInvestmentShowsByProductAndItsRepaymentByDay() throws Exception {
        openCalendar();
        phone.command("tap 10");
        phone.waitFor(1000);
        // This month's repayment on the 10th counts as paid once today has reached that day.
        boolean paid = LocalDate.now().getDayOfMonth() >= 10;
        assertEquals("稳盈宝202期", phone.text("tv_title"));
        // A monthly-interest plan repays no principal in this period, only the 79.17.
        assertEquals("本金0.0+回报79.17", phone.text("tv_info"));
        assertEquals(paid ? "已回款" : "待回款", phone.text("tv_type"));
        assertEquals(paid ? "79.17" : "0.00", phone.text("tv_month_return"));
        assertEquals(paid ? "0.00" : "79.17", phone.text("tv_month_will__return"));
        phone.command("back");
        phone.waitFor(1000);
        phone.command("tap ll_will_return");
        phone.waitFor(RryPaymentActivity.class, 5000);
        phone.waitFor(1000);
        assertEquals("稳盈宝202期", phone.text("tv_title"));
        // The whole plan: 10000 + 6 x 79.17 = 10475.02.
        assertEquals("共计金额10475.02", phone.text("add_account"));
        assertTrue(phone.shows("本金10000.00元"));
    }

    @Test
    public void aRepaymentDueOnADayBeforeTheTenthShowsOnThatDay() throws Exception {
        // A day below 10 must land on its own date, here the 5th.
        openCalendar(5);
        phone.command("tap 5");
        phone.waitFor(1000);
        assertEquals("稳盈宝202期", phone.text("tv_title"));
    }

    @Test
    public void aMonthWithoutRepaymentsShowsNothingDue() throws Exception {
        openCalendar();
        // Last month holds only the investment day, and the first repayment falls a month later,
        // so nothing is due there.
        phone.command("tap 上月");
        phone.waitFor(1000);
        assertEquals("0.00", phone.text("tv_month_return"));
        assertEquals("0.00", phone.text("tv_month_will__return"));
        assertTrue(phone.shows("本月暂无回款"));
    }

    @Test
    public void aTermInDaysRepaysPrincipalAndInterestOnceAtItsEndIntoTheBalance() throws Exception {
        // 30 days of 10000 at 12% a year, 40 days ago
        invest("B1001", LocalDate.now().minusDays(40));
        openMyPage(USER);
        phone.command("tap ll_will_return");
        phone.waitFor(RryPaymentActivity.class, 5000);
        phone.waitFor(1000);
        // 10000 x 12% x 30 / 365 = 98.63 of interest, paid once together with the principal.
        assertEquals("共计金额10098.63", phone.text("add_account"));
        assertTrue(phone.shows("利息98.63元"));
        assertTrue(phone.shows("本金10000.00元"));
        // The balance equals the whole repayment of principal plus interest.
        assertEquals(10098.63, Backend.num(backend.users.get(USER), "balance"), 0.001);
    }

    @Test
    public void theReturnDetailNumbersEachPeriodAndLoadsTheRestOnMore() throws Exception {
        // The first seeded user, whose first investment is a twelve-period plan.
        openMyPage("13800000001");
        phone.command("tap rl_person_transorder");
        phone.waitFor(RryMyProjectActivity.class, 5000);
        phone.waitFor(1000);
        phone.command("tap 安享盈203期");
        phone.waitFor(RryProductInformationActivity.class, 5000);
        phone.command("tap rl_1");
        phone.waitFor(RryReturnDetailActivity.class, 5000);
        phone.waitFor(1000);
        assertTrue(phone.shows("第1期"));
        assertTrue(phone.shows("/共12期"));
        RecyclerView list = (RecyclerView) phone.find("recyclerView");
        // ten periods, each a header over its interest
        assertEquals(20, list.getAdapter().getItemCount());
        // The pull loads periods 11 and 12: 2 rows for period 11 and 3 for period 12, so 20 + 5 =
        // 25.
        phone.command("more refreshLayout");
        phone.waitFor(1000);
        // and the last two, the principal with the last
        assertEquals(25, list.getAdapter().getItemCount());
    }
}
