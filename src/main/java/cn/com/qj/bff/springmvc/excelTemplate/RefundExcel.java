/*
 * Builds the column mapping for a refund-order export as an ordered list of eighteen maps, each
 * pairing a display header under "showName" with a data field key under "dataName". No state is
 * kept, and each call builds and returns a new list.
 */
package cn.com.qj.bff.springmvc.excelTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only the static mapping method, so no instance is ever needed.
 */
public class RefundExcel {
	
	/**
	* 导出退单列名映射
	* @return
	 */
	public static List<Map<String, Object>> covertRefundOrderExcelParam(){
		 // Entries are appended in the order below, so index 0 is the region entry and the last
		 // index holds the refund state entry.
		 List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		 Map<String,Object> paramMap = new HashMap<String, Object>();
		 
		 paramMap.put("showName", "所属区域");
		 paramMap.put("dataName", "memberMname");
		 mapList.add(paramMap);
		 // A new map is needed after each add because the list stores a reference; reusing one map
		 // would make every entry show the last pair put into it.
		 paramMap = new HashMap<String, Object>();

		 paramMap.put("showName", "退单号");
		 paramMap.put("dataName", "refundCode");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();
		 
		 paramMap.put("showName", "门店编码");
		 paramMap.put("dataName", "memberCcode");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();

		 paramMap.put("showName", "门店名称");
		 paramMap.put("dataName", "memberBname");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();

		 paramMap.put("showName", "订单类型");
		 paramMap.put("dataName", "contractTyName");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();

		 paramMap.put("showName", "保证金订单号");
		 paramMap.put("dataName", "contractBillcode");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();

		 paramMap.put("showName", "门店类型");
		 paramMap.put("dataName", "memberCname");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();
		 
		 paramMap.put("showName", "申请时间");
		 paramMap.put("dataName", "gmtCreate");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();
		 
		 paramMap.put("showName", "申请退货数量");
		 paramMap.put("dataName", "goodsCamount");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();
		 
		 paramMap.put("showName", "申请退货金额");
		 paramMap.put("dataName", "contractRefundMoney");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();
		 
		 paramMap.put("showName", "退货数量");
		 paramMap.put("dataName", "refundGoodsNum");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();
		 
		 paramMap.put("showName", "退货金额");
		 paramMap.put("dataName", "refundMoney1");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();
		 
		 paramMap.put("showName", "实际退货数量");
		 paramMap.put("dataName", "contractGoodsSendnum1");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();
		 
		 paramMap.put("showName", "实际退货金额");
		 paramMap.put("dataName", "refundGoodsNum1");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();
		 
		 paramMap.put("showName", "审核时间");
		 paramMap.put("dataName", "refundAudate");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();
		 
		 paramMap.put("showName", "审核人");
		 paramMap.put("dataName", "refundUname");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();
		 
		 paramMap.put("showName", "审核意见");
		 paramMap.put("dataName", "memo");
		 mapList.add(paramMap);
		 paramMap = new HashMap<String, Object>();
		 
		 paramMap.put("showName", "退单状态");
		 paramMap.put("dataName", "dataState");
		 // The last entry is added without allocating a following map, and the list is returned as
		 // is, still mutable by the caller.
		 mapList.add(paramMap);
		 return mapList;
	}
}
