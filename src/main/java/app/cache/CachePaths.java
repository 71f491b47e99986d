package app.cache;

import app.util.common.AppContext;

/**
 * 缓存路径管理
 */
public interface CachePaths {

    /**
     * 根目录
     */
    String baseDir= AppContext.getContext().getCacheDir().getAbsolutePath()+"/charge";

    /**
     * 缓存目录
     */
    String cacheDir=baseDir +"/Cache";
}
