package com.belmemex.truthordare.util;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyModel;
import com.belmemex.truthordare.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

/**
 * An Epoxy model whose view is bound through its view binding class T. The binding is made once per
 * view (with T's static bind(View)) and kept in a tag of that view.
 */
public abstract class ViewBindingModel<T extends ViewBinding> extends EpoxyModel<View> {
    private final int layoutRes;

    protected ViewBindingModel(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    protected int getDefaultLayout() {
        return layoutRes;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(View view) {
        Object binding = view.getTag(R.id.view_binding);
        if (binding == null) {
            binding = createBinding(view);
            view.setTag(R.id.view_binding, binding);
        }
        bind((T) binding);
    }

    public abstract void bind(T binding);

    private Object createBinding(View view) {
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return bindingClass.getMethod("bind", View.class).invoke(null, view);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(bindingClass + " has no static bind(View)", e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
