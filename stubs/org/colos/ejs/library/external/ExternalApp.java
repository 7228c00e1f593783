// Stand-in for the simulation library's ExternalApp: the model names the type in two empty methods
// and links no external application, so the type holds nothing.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
