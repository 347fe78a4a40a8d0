/*
 * Base fragment that caches its root view, keeps the attached context, and decides when subclasses
 * get initView and initData. initView always runs in onViewCreated. initData runs there too unless
 * needLazyLoad returns true, in which case the first onResume runs it. Subclasses supply the root
 * view through getLayoutViewID. They can also override the empty hideView, showView and
 * refreshData hooks.
 */
package com.obtetro.coloringbynumber.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM

abstract class BaseFragment2 : Fragment() {
    protected val TAG: String = javaClass.simpleName
    protected var mContext: Context? = null // 上下文
    protected var contentView: View? = null // 根视图
    /**
     * Set only by the lazy path in onResume and never reset. After a lazy fragment's view is
     * rebuilt, onViewCreated calls initData directly and onResume no longer does.
     */
    private var isInit = false // 是否做过初始化操作

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (null == contentView) {
            contentView = getLayoutViewID(inflater, container)
        } else { // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除
            (contentView?.parent as ViewGroup?)?.removeAllViews()
        }
        return contentView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the root here and clearing the cache means the next onCreateView inflates a
        // fresh view through getLayoutViewID.
        contentView?.let {
            (it.parent as ViewGroup?)?.removeView(it)
            contentView = null
        }
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Lazy case: initData runs on the first resume only. Resuming again later is skipped
        // because isInit is already true.
        if (needLazyLoad() && !isInit) {
            isInit = true
            initData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        // Non-lazy fragments reload on every view creation. Lazy ones reload here only after their
        // first resume has already happened.
        if (!needLazyLoad() || isInit) {
            initData()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    protected abstract fun getLayoutViewID(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View?

    protected abstract fun initView()

    /**
     * 是否需要懒加载
     * true: 懒加载， 仅在fragment可视时才加载数据，fragment不可见时没有数据
     * false: 只要fragment创建完成就进行数据的加载
     */
    protected open fun needLazyLoad(): Boolean {
        return false
    }

    protected abstract fun initData()

    open fun hideView() {
    }

    open fun showView() {
    }

    open fun refreshData(beanTemplateInfoDBM: BeanTemplateInfoDBM?) {
    }
}
