// Stand-in for the ad service's AdRequest (no registry serves it): a request with nothing in it.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
