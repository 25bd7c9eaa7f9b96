/*
 * Single-method callback receiving one result; implementable as a lambda.
 */
package app.net.callback;

import okhttp3.z;

@FunctionalInterface
public interface ResultCallback {

    void onResult(z.b result);
}
