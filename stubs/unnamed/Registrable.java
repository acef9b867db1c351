// Stand-in for the SDK registrar marker interface that LibraryInitializer implements.
package unnamed;

public interface Registrable {
}
