/*
 * Records two protocol acceptance flags as primitive booleans, so each reads false until it is
 * set.
 */
package com.sf.api.bean.userSystem;

public class ProtocolBean {
    // "protocolBusiness7": false,
    // "protocolUser": true
    private boolean protocolBusiness7;
    private boolean protocolUser;

    /**
     * The is- prefix makes bean-style readers see the properties as protocolBusiness7 and
     * protocolUser.
     */
    public boolean isProtocolBusiness7() {
        return protocolBusiness7;
    }

    public boolean isProtocolUser() {
        return protocolUser;
    }

    public void setProtocolBusiness7(boolean protocolBusiness7) {
        this.protocolBusiness7 = protocolBusiness7;
    }

    public void setProtocolUser(boolean protocolUser) {
        this.protocolUser = protocolUser;
    }
}
