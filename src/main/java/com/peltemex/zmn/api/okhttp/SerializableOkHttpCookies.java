/*
 * Lets an OkHttp Cookie pass through Java serialization. Both fields are transient, so writeObject
 * writes the cookie's fields by hand. readObject reads them back in the same order, rebuilds a
 * Cookie with Cookie.Builder and stores it in clientCookies, which getCookies prefers.
 */
package com.peltemex.zmn.api.okhttp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * 持久化cookies对象的类
 */
public class SerializableOkHttpCookies implements Serializable {
    private final transient Cookie cookies;
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    /**
     * On a deserialized instance the constructor never ran, so cookies is null and the rebuilt
     * cookie is returned instead.
     */
    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    /**
     * The read order must match writeObject exactly: name, value, expiry, domain, path, then four
     * flags; changing only one side breaks every stored cookie.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly_boolean = in.readBoolean();
        boolean hostOnly_boolean = in.readBoolean();
        // persistent 标志只需读出，Builder 无对应设置
        in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expiresAt);
        // hostOnlyDomain keeps a host-only cookie matching its exact host only; domain() would
        // also let it match subdomains.
        builder = hostOnly_boolean ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly_boolean ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }
}
