/*
 * Covers the user's transaction records and investment projects. It adds trades by copying a
 * seeded one, opens the records list from the my page, and filters it by type through the type
 * panel. It checks the row counts, paging, the sign of amounts and the trade detail. A last test
 * opens a project and checks its amount, total profit and term dates against the seeded
 * investment.
 */
package com.app.renrenying;

import android.support.v7.widget.RecyclerView;

import com.app.renrenying.feature.Personal.View.RryMyProjectActivity;
import com.app.renrenying.feature.Personal.View.RryProductInformationActivity;
import com.app.renrenying.feature.Personal.View.RryTradeDetailActivity;
import com.app.renrenying.feature.Personal.View.RryTransactionRecordActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Records: the user's trades by type and their detail, and the projects the investments made. */
public class RecordsTest extends JobTest {

    /**
     * The live transactions array: anything added to it becomes a trade that the server lists.
     */
    private JsonArray trades() {
        return Backend.array(backend.data, "transactions");
    }

    /** A copy of the seeded recharge of the first user, as another trade of that user. */
    private void addTrade(String user, int tradeType, String typeName, String amount) {
        // The deep copy keeps the seeded trade unchanged, and the id takes the current size, so
        // each added trade gets a new id; with 5 trades the next one is T5x.
        JsonObject trade = trades().get(0).getAsJsonObject().deepCopy();
        trade.addProperty("tradeId", "T" + trades().size() + "x");
        trade.addProperty("phone", user);
        trade.addProperty("tradeType", tradeType);
        trade.addProperty("tradeTypeName", typeName);
        trade.addProperty("amount", amount);
        trades().add(trade);
    }

    private void openRecords(String user) throws Exception {
        startLoggedIn(user);
        phone.command("tap tab_rb_4");
        phone.waitFor(2000);
        phone.command("tap rl_payment");
        phone.waitFor(RryTransactionRecordActivity.class, 5000);
        phone.waitFor(1000);
    }

    /**
     * Opens the type filter, picks by name, then backs out to the list, which now shows that type.
     */
    private void pickType(String name) throws Exception {
        phone.command("tap rl_type");
        phone.command("tap " + name);
        phone.waitFor(1000);
        phone.command("back");
    }

    /**
     * Counts the rows the list's adapter holds, which are the rows loaded so far.
     */
    private int rows() throws Exception {
        return ((RecyclerView) phone.find("recyclerView")).getAdapter().getItemCount();
    }

    @Test
    public void theTradesShowByTypeAndEachOpensItsDetail() throws Exception {
        openRecords("13800000001");
        int mine = 0;
        for (JsonElement trade : trades()) {
            mine += "13800000001".equals(Backend.str(trade.getAsJsonObject(), "phone")) ? 1 : 0;
        }
        // A page holds at most ten trades, so the user's count is capped at 10.
        assertEquals(Math.min(mine, 10), rows());
        pickType("出借");
        // This user has two lending trades, and the first row shows the 200000 outflow as
        // negative.
        assertEquals(2, rows());
        assertEquals("-200000.00", phone.text("tv_account"));
        // Tapping the row by its amount text opens that trade's detail, with its order number and
        // product.
        phone.command("tap -200000.00");
        phone.waitFor(RryTradeDetailActivity.class, 5000);
        phone.waitFor(1000);
        assertEquals("O0000000000000002", phone.text("tv_num"));
        assertEquals("安享盈203期", phone.text("tv_beizhu"));
        phone.command("back");
        phone.waitFor(500);
        pickType("退款");
        // This user has no refunds, so the empty-list text shows.
        assertEquals(0, rows());
        assertTrue(phone.shows("暂无交易记录"));
    }

    @Test
    public void allAfterATypeLoadsTheNextPagesOfAllUntilThereAreNoMore() throws Exception {
        // Twelve recharges give one full page of ten, with two left for the next page.
        for (int i = 0; i < 12; i++) {
            addTrade("13800000002", 1, "充值", "10.00");
        }
        openRecords("13800000002");
        assertEquals(10, rows());
        pickType("提现");
        // The withdrawal filter finds none of them.
        assertEquals(0, rows());
        // Back on all, the next pull loads page two, 10 + 2 = 12, and a further pull adds nothing.
        phone.command("tap rl_all");
        phone.waitFor(1000);
        phone.command("more refreshLayout");
        phone.waitFor(1000);
        assertEquals(12, rows());
        phone.command("more refreshLayout");
        phone.waitFor(1000);
        assertEquals(12, rows());
    }

    @Test
    public void aRefundIsMoneyInInTheListAndInItsDetail() throws Exception {
        // A tradeType 7 trade is a refund; the tap by "+99.00" shows it is listed as money in, and
        // the detail keeps the plus sign.
        addTrade("13800000001", 7, "退款", "99.00");
        openRecords("13800000001");
        phone.command("tap +99.00");
        phone.waitFor(RryTradeDetailActivity.class, 5000);
        phone.waitFor(1000);
        assertEquals("+99.00", phone.text("tv_account"));
    }

    @Test
    public void theProjectsShowEachInvestmentWithItsProfitAndTerm() throws Exception {
        startLoggedIn("13800000001");
        phone.command("tap tab_rb_4");
        phone.waitFor(2000);
        phone.command("tap rl_person_transorder");
        phone.waitFor(RryMyProjectActivity.class, 5000);
        phone.waitFor(1000);
        // newest first: the first investment ends the list
        assertEquals("安享盈203期", phone.text("txv_bidName"));
        phone.command("tap 安享盈203期");
        phone.waitFor(RryProductInformationActivity.class, 5000);
        phone.waitFor(1000);
        assertEquals("200000.00", phone.text("tv_amount"));
        // twelve months of 200000 at 11% a year, paid monthly: 12 x 1833.33
        assertEquals("21999.96", phone.text("tv_all"));
        // The start date is the date part of the first seeded investment's time.
        String began = Backend.str(backend.data.getAsJsonArray("investments").get(0).getAsJsonObject(), "time").substring(0, 10);
        assertEquals(began, phone.text("tv_time_began"));
        // A twelve-month term ends one year after the start date.
        assertEquals(LocalDate.parse(began).plusYears(1).toString(), phone.text("tv_time_end"));
    }
}
