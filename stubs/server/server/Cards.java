/*
 * Part of the backend stand-in: opening an account (personal and company) and the bank cards.
 */
package server;

class Cards {

    static void register(Backend b) {
    }
}
