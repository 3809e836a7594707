package com.lorvino.models.otc;

import java.util.List;

/**
 * One page of OTC orders, newest first; an order carries the card to pay to (the merchant's for a
 * buy, the user's own for a sell).
 */
public class OtcHistoryModel {
    public List<Order> list;

    public static class Order {
        public int id;
        public int buyOrSell;// 1 买, 2 卖
        public String coinCode;
        public String amount;
        public String total;
        public String currencyCode;
        public int payType;// 0 银行卡, 1 支付宝
        public int status;// 0 未完成, 1 已完成
        public String orderTime;
        public String note;
        public String bankName;
        public String bankBranchName;
        public String cardNo;
        public String customerName;
    }
}
