/*
 * Depth-first lookup of a factory across a component hierarchy. Each parent's own modules are
 * checked first, and only when none matches does the search recurse into that parent's parents
 * before moving to the next sibling. It returns null when nothing in the hierarchy matches.
 */
package com.raltetia.core.di;

import java.util.Iterator;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ComponentKt {
    /**
     * A null result means no module in any reachable parent matched both the class and the
     * qualifier.
     */
    static final <T> Factory<T> findInParentComponentsRecursively(List<? extends Component> parentComponents, Class<T> clazz, String qualifier) {
        Iterator<? extends Component> componentIterator = parentComponents.iterator();

        Factory factory;
        do {
            if (!componentIterator.hasNext()) {
                return null;
            }

            Component parentComponent = componentIterator.next();
            Factory parentFactory = null;
            Iterator<Module> iterator = parentComponent.getModules$core_release().iterator();

            // Look in this component's own modules first
            while (iterator.hasNext()) {
                Module module = iterator.next();
                Factory moduleFactory = module.get(clazz, qualifier);
                if (moduleFactory != null) {
                    parentFactory = moduleFactory;
                    break;
                }
            }

            if (parentFactory != null) {
                return parentFactory;
            }

            // A null here keeps the loop going to the next parent, and the first non-null result
            // ends it. Example: with parents [A, B], if A's modules and A's own parents both miss,
            // B is checked next.
            factory = findInParentComponentsRecursively(parentComponent.getParentComponents$core_release(), clazz, qualifier);
        } while (factory == null);

        return factory;
    }
}
