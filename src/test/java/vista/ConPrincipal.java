package vista;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Each test starts the program as Controlador_2 does and closes its windows afterwards. */
abstract class ConPrincipal {

    Pantalla p;

    @BeforeEach
    void arrancar() throws Exception {
        p = new Pantalla();
    }

    @AfterEach
    void cerrar() throws Exception {
        p.cerrar();
    }
}
