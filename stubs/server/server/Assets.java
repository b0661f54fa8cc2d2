/*
 * Part of the backend stand-in: the user's assets and returns.
 */
package server;

class Assets {

    static void register(Backend b) {
    }
}
