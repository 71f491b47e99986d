package paging;

import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;

/**
 * Paging state for a list: PageInfoBean under its live name, with the page calls the live code
 * uses. The page number is 1-based and starts at 1; the page size defaults to 30 items.
 */
public class PageCounter extends PageInfoBean {

    public PageCounter() {
    }

    public PageCounter(int pageSize) {
        super(pageSize);
    }

    public int getPage() {
        return getPageNum();
    }

    public void setPage(int page) {
        setPageNum(page);
    }

    public void nextPage() {
        selfIncreasingBy1();
    }

    public void previousPage() {
        selfSubtractionBy1();
    }

    public void decrement() {
        selfSubtractionBy1();
    }

    public void reset() {
        setPageNum(1);
    }
}
