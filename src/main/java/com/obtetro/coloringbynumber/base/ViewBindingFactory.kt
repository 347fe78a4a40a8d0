/*
 * Builds a ViewBinding for a class by walking its generic superclass chain to the first type
 * argument that is a ViewBinding subclass, then calling that binding's static inflate through
 * reflection. createBinding delegates with no parent and attachToParent false. The three-argument
 * inflate is tried first, and the two-argument one is used only when the first returns null.
 * Reflection failures propagate to the caller.
 */
package com.obtetro.coloringbynumber.base

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object ViewBindingFactory {

    /**
     * 通过反射获取继承于ViewBinding的子类的inflate方法
     */
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    private fun inflateWithParent(
        formClass: Class<*>,
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): Any? {
        // Looks up the public inflate(LayoutInflater, ViewGroup) overload, throwing
        // NoSuchMethodException if the binding class lacks it.
        val method = formClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)

        // Generated inflate methods are static, so the receiver is null.
        return method.invoke(null, inflater, parent)
    }

    /**
     * 通过反射获取继承于ViewBinding的子类的inflate方法
     */
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    private fun inflateWithAttachToParent(
        formClass: Class<*>,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): Any? {

        // java.lang.Boolean.TYPE is the primitive boolean class, which matches the last parameter
        // of the three-argument inflate.
        val method = formClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
            java.lang.Boolean.TYPE)


        method.isAccessible = true
        return method.invoke(null, inflater, parent, attachToParent)
    }

    /**
     * 通过反射，初始化viewBinding泛型的实现
     */
    fun <VB> createBinding(
        formClass: Class<*>,
        layoutInflater: LayoutInflater,
    ): VB {

        return createBindingWithParent<VB>(
            formClass,
            layoutInflater,
            null,
            false
        )
    }

    /**
     * 通过反射，初始化viewBinding泛型的实现
     */
    fun <VB> createBindingWithParent(
        formClass: Class<*>,
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): VB {
        // Example: for MyPopup : ViewBindingPopupWindow<MyPopupBinding>, genericSuperclass is
        // already a ParameterizedType, so the first pass finds MyPopupBinding. A subclass one
        // level lower starts with a plain Class, which the step below replaces with that class's
        // generic superclass.
        var superclass: Type? = formClass.genericSuperclass
        while (superclass != null) {
            if (superclass is Class<*>) {
                // 检查父类进行递归查询
                superclass = (superclass as Class<*>).genericSuperclass
            }
            //必须使用父类的类型，不能使用当前的类型
            if (superclass != null && superclass is ParameterizedType) {
                // Type variables such as an unresolved VB are not Class instances and are skipped.
                for (type in superclass.actualTypeArguments) {
                    if (type is Class<*>) {
                        if (ViewBinding::class.java.isAssignableFrom(type)) {
                            // A missing three-argument inflate throws NoSuchMethodException here
                            // instead of reaching the fallback.
                            var viewBinding: Any? = inflateWithAttachToParent(
                                type,
                                layoutInflater,
                                parent,
                                attachToParent
                            )
                            // 3个参数的方法没有返回结果时退回2个参数的方法
                            if (viewBinding == null) {
                                viewBinding = inflateWithParent(
                                    type,
                                    layoutInflater,
                                    parent
                                )
                                if (viewBinding != null) {
                                    // 如果出现viewBinding初始化失败,降级为2个参数的方法,这样就会导致泛型中配置的xml根布局节点配置失效,需要checke自己的代码
                                    Log.d(
                                        "ViewBindingFactory",
                                        "反射viewBinding出现异常,优先从3个参数获取失败,在2个参数的方法获取成功,会导致attachToParent失效"
                                    )
                                }
                            }
                            return viewBinding as VB
                        }
                    }
                }
                // The raw type is a Class, so the next pass climbs to its generic superclass.
                superclass = (superclass as ParameterizedType).rawType
            }
        }
        // Reached when the chain ends in a null superclass without any ViewBinding type argument.
        throw Exception("${formClass.name} 未找到ViewBinding泛型")
    }
}
