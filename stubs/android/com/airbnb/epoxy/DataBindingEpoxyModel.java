/*
 * Stand-in for Epoxy's DataBindingEpoxyModel (epoxy-databinding is not served here): a model whose
 * view is its layout bound through the data binding runtime stand-in; binding the model sets the
 * binding's variables and runs its bindings.
 */
package com.airbnb.epoxy;

import android.view.View;
import android.view.ViewParent;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class DataBindingEpoxyModel extends EpoxyModelWithHolder<DataBindingEpoxyModel.DataBindingHolder> {

    /** Sets the model's values on the binding of its layout. */
    protected abstract void setDataBindingVariables(ViewDataBinding binding);

    @Override
    protected DataBindingHolder createNewHolder(ViewParent parent) {
        return new DataBindingHolder(getLayout());
    }

    @Override
    public void bind(DataBindingHolder holder) {
        setDataBindingVariables(holder.binding);
        holder.binding.executePendingBindings();
    }

    /** Holds the binding of the model's inflated layout. */
    public static class DataBindingHolder extends EpoxyHolder {
        private final int layoutId;
        public ViewDataBinding binding;

        public DataBindingHolder(int layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        protected void bindView(View itemView) {
            binding = DataBindingUtil.bind(null, itemView, layoutId);
        }
    }
}
