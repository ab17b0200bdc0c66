// Stand-in for the AdMob SDK's AdRequest, which no reachable registry serves: its Builder takes the
// extras and builds an empty request, since the AdView stand-in loads nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    public static class Builder {

        /**
         * The extras are dropped here, whereas the SDK's builder keeps them in the built request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
