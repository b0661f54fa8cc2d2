/*
 * Browses the products tab without logging in. One test opens a product's detail, then its
 * borrower and its investment records, and checks the seeded figures. The other test pages through
 * the list until the server has no more and checks that a further pull sends no request.
 */
package com.app.renrenying;

import com.app.renrenying.feature.Product.View.RryBorrowDetailActivity;
import com.app.renrenying.feature.Product.View.RryBuyListActivity;
import com.app.renrenying.feature.Product.View.RryProductDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browse products: the products tab page by page, a product's detail, its borrower and its investment records. */
public class ProductsTest extends JobTest {

    /**
     * Products can be browsed without a login, so a first start is enough before switching to the
     * products tab.
     */
    private void openProducts() throws Exception {
        startFirstTime();
        phone.command("tap tab_rb_2");
        phone.waitFor(1500);
    }

    @Test
    public void aProductOpensItsDetailItsBorrowerAndItsInvestmentRecords() throws Exception {
        openProducts();
        // Scrolls so that the product is on screen before it is tapped by its text.
        phone.command("scroll recyclerView");
        phone.command("tap 稳盈宝201期");
        phone.waitFor(RryProductDetailActivity.class, 5000);
        phone.waitFor(1500);
        // The remaining amount and the term in days come from the seeded product.
        assertEquals("剩余：480000.00元", phone.text("txv_maxBidAmt"));
        assertEquals("90", phone.text("txv_deadline"));
        phone.command("tap rl_1");
        phone.waitFor(RryBorrowDetailActivity.class, 5000);
        phone.waitFor(1000);
        assertEquals("张**", phone.text("tv_1"));
        assertTrue(phone.shows("收入证明"));
        phone.command("back");
        phone.command("tap rl_2");
        phone.waitFor(RryBuyListActivity.class, 5000);
        phone.waitFor(1000);
        // One seeded investment of 20000 is on this product, and the investor's phone is masked in
        // the middle.
        assertEquals("加入总次数1次 加入总金额20000.00元", phone.text("txv_amount"));
        assertEquals("138****0001", phone.text("txv_investUser"));
    }

    @Test
    public void loadingMorePastTheLastPageSaysThereIsNoMoreAndAsksNoFurther() throws Exception {
        openProducts();
        phone.command("more refreshLayout");
        phone.waitFor(1500);
        // After the second page arrives, eight scrolls bring its last product into view.
        for (int i = 0; i < 8; i++) {
            phone.command("scroll recyclerView");
        }
        assertTrue(phone.shows("稳盈宝211期"));
        phone.command("more refreshLayout");
        phone.waitFor(1500);
        assertTrue(phone.shows("没有更多数据了"));
        // The current log length is kept so that only the requests from the next pull are
        // searched.
        int asked = backend.log.size();
        phone.command("more refreshLayout");
        phone.waitFor(1000);
        assertFalse(backend.logSince(asked).toString().contains("getAllBidPageList"));
    }
}
