/*
 * Holds paging state for a list: the page number to request next (starting at 1), the page size
 * (default 30), an optional total, and the item count of the last page received. Setters return
 * the bean so calls can chain. RefreshHandler advances pageNum after each loaded page and swaps in
 * a fresh bean on refresh.
 */
package com.velvarel.jinzhuang.utils.recylerview;

public class PageInfoBean {
    private int pageNum = 1;
    private int pageSize = 30;
    private Integer total;
    private int last;

    public PageInfoBean() {
    }

    public PageInfoBean(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getLast() {
        return last;
    }

    public PageInfoBean setLast(int last) {
        this.last = last;
        return this;
    }

    public int getPageNum() {
        return pageNum;
    }

    public PageInfoBean setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public PageInfoBean setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public Integer getTotal() {
        return total;
    }

    public PageInfoBean setTotal(Integer total) {
        this.total = total;
        return this;
    }

    public PageInfoBean pageNum1by1() {
        this.pageNum += 1;
        return this;
    }

    public void selfIncreasingBy1() {
        this.pageNum += 1;
    }

    public void selfSubtractionBy1() {
        this.pageNum -= 1;
    }

}
