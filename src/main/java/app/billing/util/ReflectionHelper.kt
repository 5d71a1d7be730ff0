/*
 * Wraps Java reflection so that lookups and calls give null instead of throwing. Each method
 * returns null at once while CrashShieldHandler marks the object as crashing. Each turns the
 * expected not-found or invocation exceptions into null without reporting them, and reports any
 * other Throwable to CrashShieldHandler before returning null. The methods fit together as steps:
 * a class from findClass or loadClassFromContext, a Method from findDeclaredMethod or findMethod,
 * then invokeMethod, with a null possible at each step.
 */
package app.billing.util

import android.content.Context
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** Provides helper functions for reflection */
internal object ReflectionHelper {
    /**
     * Returns null when the class is absent. Any other failure is reported to CrashShieldHandler and
     * also returns null.
     */
    @JvmStatic
    fun findClass(className: String): Class<*>? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) {
            return null
        }
        try {
            return try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            return null
        }
    }

    /**
     * Resolves the class through the given context's class loader rather than the caller's loader
     * that Class.forName uses; a missing class gives null.
     */
    @JvmStatic
    fun loadClassFromContext(context: Context, className: String): Class<*>? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) {
            return null
        }
        try {
            return try {
                context.classLoader.loadClass(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            return null
        }
    }

    /**
     * getDeclaredMethod matches methods of any visibility declared on clazz itself, but not
     * inherited ones; no match gives null.
     */
    @JvmStatic
    fun findDeclaredMethod(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>?
    ): Method? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) {
            return null
        }
        try {
            return try {
                clazz.getDeclaredMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            return null
        }
    }

    /**
     * getMethod matches only public methods, inherited ones included; no match gives null.
     */
    @JvmStatic
    fun findMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>?): Method? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) {
            return null
        }
        try {
            return try {
                clazz.getMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            return null
        }
    }

    /**
     * Pass null obj for a static method. Access failures and exceptions thrown by the invoked
     * method both give null without reporting, so null also covers a void method or a real null
     * return.
     */
    @JvmStatic
    fun invokeMethod(clazz: Class<*>, method: Method, obj: Any?, vararg args: Any?): Any? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper::class.java)) {
            return null
        }
        try {
            // A non-null obj of the wrong type makes cast throw ClassCastException, which is
            // reported to CrashShieldHandler; a wrong argument list for invoke is reported the
            // same way.
            val finalObj = if (obj != null) clazz.cast(obj) else null
            return try {
                method.invoke(finalObj, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ReflectionHelper::class.java)
            return null
        }
    }
}
