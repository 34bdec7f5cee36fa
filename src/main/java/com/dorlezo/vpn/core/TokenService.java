/*
 * Declares a call that sends a login and a "uki" value under the path "1/vpn/getToken" and yields
 * a TokenResponse, whose token is read out of its content on demand rather than stored as its own
 * field.
 */
package com.dorlezo.vpn.core;

import com.google.gson.n;

import d.f.b.k;
import d.f.b.t;
import d.f.b.v;

import f.b.o;

public interface TokenService {
    @f.b.e_2
    @o(a = "1/vpn/getToken")
    f.b_2<TokenResponse> getAccessToken(@f.b.c_2(a = "login") String str, @f.b.c_2(a = "uki") String str2);

    public final class TokenResponse {
        static final d.j.g_2[] properties = {(d.j.g_2) v.a(new t(v.a(TokenResponse.class), "token", "getToken()Ljava/lang/String;"))};
        @com.google.gson.a.c_2(a = "code")
        public int code;
        @com.google.gson.a.c_2(a = "content")
        n content;
        // Lazily reads the "token" entry from the response content
        public final d.e_2 token$delegate = d.f_2.a(new TokenLookup());

        final class TokenLookup extends k implements d.f.a.a_2 {
            @Override
            public final Object B_() {
                // Yields null when the content is absent or has no "token" entry, so callers of
                // the token must handle a missing value.
                n nVar = TokenResponse.this.content;
                String str = null;
                if (nVar != null) {
                    com.google.gson.k element = nVar.b("token");
                    if (element != null) {
                        str = element.b();
                    }
                }
                return str;
            }

            TokenLookup() {
                super(0);
            }
        }
    }
}
