/*
 * Part of the backend stand-in: recharge, withdrawal and the trade password.
 */
package server;

class Funds {

    static void register(Backend b) {
    }
}
