/*
 * Part of the backend stand-in: investing in a product, the coupons and the experience gold.
 */
package server;

class Invest {

    static void register(Backend b) {
    }
}
