/*
 * Empty base class for model types; it declares no members.
 */
package com.sf.frame.base;

public class BaseModel {
}
