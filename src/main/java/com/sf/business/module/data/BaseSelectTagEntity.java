/*
 * Read-only view of a tag's text, delete permission and selection.
 */
package com.sf.business.module.data;

/**
 * 描述: 带删除功能的标签
 */
public interface BaseSelectTagEntity {
    String getText();

    boolean isEnableDelete();

    boolean isSelected();
}
