/*
 * Lets around advice continue an intercepted click on a test result item. The run method calls
 * CertificationTestResultItem.openResultDetail with the item, View and JoinPoint taken from state
 * slots 0, 1 and 2.
 */
package com.solsalor.yunque.activitys.certificationexam;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestResultItemOpenErrorsClosure extends AroundClosure {
    public TestResultItemOpenErrorsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        TestResultItemOpenErrorsClosure localTestResultItemOpenErrorsClosure = this;
        Object[] arrayOfObject = localTestResultItemOpenErrorsClosure.state;
        // Each slot is cast to the parameter type at its position, so a different state order
        // throws ClassCastException. The argument array passed to run is ignored throughout.
        CertificationTestResultItem.openResultDetail((CertificationTestResultItem) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
