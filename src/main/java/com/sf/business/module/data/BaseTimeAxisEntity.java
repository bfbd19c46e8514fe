package com.sf.business.module.data;

/**
 * 描述: 支持时间轴的数据实体
 *
 */
public interface BaseTimeAxisEntity {

     /**
      *  获取流转状态描述
      */
     String getStatus();

     /**
      * 获取流转信息
      */
     String getDetails();

}
