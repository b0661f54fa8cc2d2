/*
 * Part of the backend stand-in: the user's profile, message settings and emergency contacts.
 */
package server;

class Profile {

    static void register(Backend b) {
    }
}
