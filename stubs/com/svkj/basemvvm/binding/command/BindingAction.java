package com.svkj.basemvvm.binding.command;

/** Stand-in for the MVVM library's command action (not served): what a bound control runs. */
public interface BindingAction {
    void call();
}
