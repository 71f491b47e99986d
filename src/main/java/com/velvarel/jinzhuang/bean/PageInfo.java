package com.velvarel.jinzhuang.bean;

import java.util.List;

/**
 * One page of a paged list response: the rows and the number of pages.
 */
public class PageInfo<T> {

    private List<T> list;
    private int pages;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
