/*
 * Holds a single public protocolType string field, nothing more.
 */
package com.sf.api.bean.userSystem;

public class ProtocolInfo {
    public String protocolType;
}
