/*
 * Part of the backend stand-in (stubs/server): endpoints of one area of the app.
 */
package server;

final class UserApi extends Api {

    static void register(Backend backend) {
    }
}
