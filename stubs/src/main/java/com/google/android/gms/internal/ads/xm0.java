// Stand-in for the error that the consent and ad SDKs hand their callbacks: a code and a message.
package com.google.android.gms.internal.ads;

public final class xm0 {
    public final int j;
    public final String k;

    public xm0(int code, String message) {
        this.j = code;
        this.k = message;
    }
}
