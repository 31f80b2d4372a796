/*
 * Serves as a Firebase ComponentFactory for two kinds of registration. It stores a library name
 * and a payload, and when the container asks for an instance it forwards both, with the
 * ComponentContainer, to a static helper.
 */
package app.component;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int kind;
    public final Object payload;
    public final String libraryName;

    public ComponentFactoryAdapter(String libraryName, Object payload, int kind) {
        this.kind = kind;
        this.libraryName = libraryName;
        this.payload = payload;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Kind 0 needs payload to be a Component; every other kind needs a
        // LibraryVersionComponent.VersionExtractor, or the cast throws.
        return switch (kind) {
            case 0 -> ComponentMonitor.a(libraryName, (Component) payload, container);
            default -> LibraryVersionComponent.a(
                    libraryName, (LibraryVersionComponent.VersionExtractor) payload, container);
        };
    }
}
