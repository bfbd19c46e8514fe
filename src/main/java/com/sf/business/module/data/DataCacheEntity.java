/*
 * Accumulates paged list results and tracks load, end-of-data and emptiness flags for a paging
 * list.
 */
package com.sf.business.module.data;

import app.common.CollectionUtils;

import java.util.List;

/**
 * 分页数据缓存
 */
public class DataCacheEntity<T>{
    public List<T> mData;
    //判断数据是否加载完成
    public boolean isLoad;
    //判断数据是否已加载完所有
    public boolean isLoadAll;
    public int pageNum;
    public boolean isEmpty;


    /**
     * The first page's list is kept by reference and later pages are appended into it; a page
     * shorter than pageSize, e.g. 15 items of 20, marks the end.
     */
    public void addList(int page, List<T> data, int pageSize){
        isLoad = true;
        pageNum = page;
        if (null == mData) {
            mData = data;
        } else if (!data.isEmpty()) {
            mData.addAll(data);
        }
        isLoadAll = data.size() < pageSize;
        isEmpty = CollectionUtils.isCollectionEmpty(mData);


    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void onReset(){
        pageNum=0;
        isLoadAll=false;
        isLoad=false;
        isEmpty=false;
        if (!CollectionUtils.isCollectionEmpty(mData)){
            mData.clear();
        }

    }


}
