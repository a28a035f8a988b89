/*
 * Declares two asynchronous calls that each return a Play services Task: one yields an id string,
 * the other an InstallationTokenResult and takes a forceRefresh flag.
 */
package installations;

import com.google.firebase.installations.InstallationTokenResult;

import com.google.android.gms.tasks.Task;

public interface InstallationsClient {

    /**
     * Returns the id.
     */
    Task<String> getId();

    /**
     * Returns the token.
     */
    Task<InstallationTokenResult> getToken(boolean forceRefresh);
}
