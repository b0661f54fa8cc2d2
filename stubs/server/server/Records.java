/*
 * Part of the backend stand-in: the user's transactions, projects and repayment plans.
 */
package server;

class Records {

    static void register(Backend b) {
    }
}
