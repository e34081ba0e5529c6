/* Stand-in for the Firebase type of this name (not the real SDK): the id and push token of this install. */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
