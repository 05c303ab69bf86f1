/*
 * Keeps a requirements document in memory as one list per kind of element, and tells registered
 * observers each time a factory method adds an element. The nuevo* methods build an element from
 * their arguments, append it to its list, and then call setChanged and notifyObservers; nuevoCU
 * first stores the use case through persist. toXML walks the lists in a fixed order, builds a DOM
 * tree and writes it to resultado.xml and to standard output. buscarpornombre cuts a fixed-length
 * prefix off a string and returns the first element whose name, condition or description equals
 * the rest. persist and getData each open and close their own JPA factory for the unit
 * "Persistencia", so no database state is kept between calls.
 */
package modelo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

import vista.jfrmPrincipal;

/**
 * Extends Observable so that views can register with addObserver. Every notification here is the
 * no-argument notifyObservers, so observers receive null as the argument and must read the changed
 * list back through the getters.
 */
public class DocumentoReq extends Observable{
    /**
     * Each list starts empty and non-null, so a new document can be filled and exported at once. A
     * setter can replace a list with null, and after that the matching nuevo* method, the toXML
     * loop and the buscarpornombre iterator for that kind throw NullPointerException.
     */
    private ArrayList <CasodeUso> mCasodeUso = new ArrayList<>();
    private ArrayList <Elemento_rastreable> mElemento_rastreable = new ArrayList<>();
    private ArrayList <Requisito> mRequisito = new ArrayList<>();
    private ArrayList <Requisito_funcional> mRequisito_funcional = new ArrayList<>();
    private ArrayList <Requisito_informacion> mRequisito_informacion = new ArrayList<>();
    private ArrayList <Requisito_no_funcional> mRequisito_no_funcional = new ArrayList<>();
    private ArrayList <Requisito_restriccion> mRequisito_restriccion = new ArrayList<>();
    private ArrayList <Objetivo> mObjetivo = new ArrayList<>();
    private ArrayList <Organizacion> mOrganizacion = new ArrayList<>();
    private ArrayList <Participante> mParticipante = new ArrayList<>();
    private ArrayList <Reunion> mReunion = new ArrayList<>();
    /**
     * No factory method in this class adds to mPasoCU, mExcepcionCU, mDEspecifico or mSubObjetivo.
     * buscarpornombre searches these document-level lists, while toXML reads steps, exceptions,
     * specific data and sub-objectives from the lists held by each use case, information
     * requirement or objective.
     */
    private ArrayList <PasoCU> mPasoCU = new ArrayList<>();
    private ArrayList <ExcepcionCU> mExcepcionCU = new ArrayList<>();
    private ArrayList <DEspecifico> mDEspecifico = new ArrayList<>();
    private ArrayList <SubObj> mSubObjetivo = new ArrayList<>();
    private ArrayList <Matriz> mMatriz = new ArrayList<>();
    private ArrayList <Parrafo> mParrafo = new ArrayList<>();
    private ArrayList <Seccion> mSeccion = new ArrayList<>();
    private ArrayList <Grafico> mGrafico = new ArrayList<>();
    jfrmPrincipal jfaux;
    
    /**
     * Needs no setup, because every list field is created where it is declared.
     */
    public DocumentoReq(){
    }
    /**
     * Each getter returns the live list, not a copy. Elements that a caller adds or removes
     * through it are seen by toXML and buscarpornombre, but observers are not notified of such
     * changes.
     */
    public ArrayList<Matriz> getMatriz() {
        return mMatriz;
    }

    /**
     * Each setter swaps in the caller's list as it is, with no copy and no notification, so the
     * caller and this document share that list afterwards.
     */
    public void setMatriz(ArrayList<Matriz> val) {
        this.mMatriz = val;
    }
    public ArrayList<Parrafo> getParrafo() {
        return mParrafo;
    }

    public void setParrafo(ArrayList<Parrafo> val) {
        this.mParrafo = val;
    }
    public ArrayList<Seccion> getSeccion() {
        return mSeccion;
    }

    public void setSeccion(ArrayList<Seccion> val) {
        this.mSeccion = val;
    }
    public ArrayList<Grafico> getGrafico() {
        return mGrafico;
    }

    public void setGrafico(ArrayList<Grafico> val) {
        this.mGrafico = val;
    }
    public ArrayList<SubObj> getSubObjetivo() {
        return mSubObjetivo;
    }

    public void setSubObjetivo(ArrayList<SubObj> val) {
        this.mSubObjetivo = val;
    }
    public ArrayList<DEspecifico> getDEspecifico() {
        return mDEspecifico;
    }

    public void setDEspecifico(ArrayList<DEspecifico> val) {
        this.mDEspecifico = val;
    }
    public ArrayList<ExcepcionCU> getExcepcionCU() {
        return mExcepcionCU;
    }

    public void setExcepcionCU(ArrayList<ExcepcionCU> val) {
        this.mExcepcionCU = val;
    }
    public ArrayList<PasoCU> getPasoCU() {
        return mPasoCU;
    }

    public void setPasoCU(ArrayList<PasoCU> val) {
        this.mPasoCU = val;
    }
    
    public ArrayList<CasodeUso> getCasodeUso() {
        return mCasodeUso;
    }

    public void setCasodeUso(ArrayList<CasodeUso> val) {
        this.mCasodeUso = val;
    }    
    public ArrayList<Elemento_rastreable> getElemento_rastreable() {
        return mElemento_rastreable;
    }

    public void setElemento_rastreable(ArrayList<Elemento_rastreable> val) {
        this.mElemento_rastreable = val;
    }
    
    public ArrayList<Requisito> getRequisito() {
        return mRequisito;
    }

    public void setRequisito(ArrayList<Requisito> val) {
        this.mRequisito = val;
    }
    
    public ArrayList<Requisito_funcional> getRequisito_funcional() {
        return mRequisito_funcional;
    }

    public void setRequisito_funcional(ArrayList<Requisito_funcional> val) {
        this.mRequisito_funcional = val;
    }
    
    public ArrayList<Requisito_informacion> getRequisito_informacion() {
        return mRequisito_informacion;
    }

    public void setRequisito_informacion(ArrayList<Requisito_informacion> val) {
        this.mRequisito_informacion = val;
    }
    
    public ArrayList<Requisito_no_funcional> getRequisito_no_funcional() {
        return mRequisito_no_funcional;
    }

    public void setRequisito_no_funcional(ArrayList<Requisito_no_funcional> val) {
        this.mRequisito_no_funcional = val;
    }
    
    public ArrayList<Requisito_restriccion> getRequisito_restriccion() {
        return mRequisito_restriccion;
    }

    public void setRequisito_restriccion(ArrayList<Requisito_restriccion> val) {
        this.mRequisito_restriccion = val;
    }
    
    public ArrayList<Objetivo> getObjetivo() {
        return mObjetivo;
    }

    public void setObjetivo(ArrayList<Objetivo> val) {
        this.mObjetivo = val;
    }
    
       public ArrayList<Organizacion> getOrganizacion() {
        return mOrganizacion;
    }

    public void setOrganizacion(ArrayList<Organizacion> val) {
        this.mOrganizacion = val;
    }
    
    public ArrayList<Participante> getParticipante() {
        return mParticipante;
    }

    public void setParticipante(ArrayList<Participante> val) {
        mParticipante = val;
    }   
    public ArrayList<Reunion> getReunion() {
        return mReunion;
    }

    public void setReunion(ArrayList<Reunion> val) {
        mReunion = val;
    }
    /**
     * The twelve parameters map one-to-one onto the use case's setters, and the date is stored as
     * given. The returned object is the same instance that is appended to the list, so later
     * changes made through it appear in toXML output and searches. Of the factory methods in this
     * class, this is the only one that also stores its element in the database.
     */
    public CasodeUso nuevoCU(Date fecha, String nombreCU, boolean esAbstracto, String eventoActivacion,
            int frecuencia, String unidadFrecuencia, String precondicion,String postcondicion,String importancia,
                   String urgencia, String estadoDesarrollo, String estabilidad) {

        // Steps and exceptions are not set here; toXML later reads them from this object's own
        // getPasoCU and getExcepcionCU lists.
        CasodeUso auxCU = new CasodeUso();
        auxCU.setfecha(fecha);
        auxCU.setNombre(nombreCU);
        auxCU.setEsAbstracto(esAbstracto);
        auxCU.setEventoActivacion(eventoActivacion);
        auxCU.setFrecuencia(frecuencia);
        auxCU.setUnidadFrecuencia(unidadFrecuencia);
        auxCU.setPrecondicion(precondicion);
        auxCU.setPostcondicion(postcondicion);
        auxCU.setImportancia(importancia);
        auxCU.setUrgencia(urgencia);
        auxCU.setEstadodeDesarrollo(estadoDesarrollo);
        auxCU.setEstabilidad(estabilidad);
        
        // The use case is added to the list only once persist has stored it. If the database
        // write fails, persist rethrows, so the list and the observers are left untouched.
        persist(auxCU);
        getCasodeUso().add(auxCU);
        // setChanged has to come first: Observable only calls update on its observers while the
        // changed flag is set, and notifyObservers clears the flag again, so without this call the
        // views would not hear about the new use case.
        setChanged();
        notifyObservers();
        return auxCU;
    }
    
    /**
     * The nine arguments go straight into the new traceable element and nothing is validated. This
     * kind of element has no section in toXML and is not searched by buscarpornombre, so after
     * creation it can be reached only through getElemento_rastreable.
     */
    public Elemento_rastreable nuevoER(int identificador, String nombre, int version, Date fecha,
            String fuentes,String organizacion,String historia,String comentarios,String autores) {

        Elemento_rastreable auxER= new Elemento_rastreable();
        auxER.setIdentificador(identificador);
        auxER.setAutores(autores);
        auxER.setComentarios(comentarios);
        auxER.setFuentes(fuentes);
        auxER.setHistoria(historia);
        auxER.setNombre(nombre);
        auxER.setOrganizacion(organizacion);
        auxER.setVersion(version);
        auxER.setFecha(fecha);
        getElemento_rastreable().add(auxER);
        setChanged();
        notifyObservers();
        return (auxER);
    }
    
        /**
         * Appends a Requisito with whatever values its constructor gives. Like
         * Elemento_rastreable, this list is neither exported by toXML nor searched by
         * buscarpornombre.
         */
        public Requisito nuevoR(String definirPrioridad) {

        Requisito auxR= new Requisito();
        getRequisito().add(auxR);
        setChanged();
        notifyObservers();
        return (auxR);
    }
        
    /**
     * Stores the seven values unchanged, including Texto. The "Elsistemadebera " prefix seen in
     * the XML is added only when toXML writes the element, so a later edit of the text does not
     * have to strip it.
     */
    public Requisito_funcional nuevoRF(Date fecha, String Nombre,
            String Texto, String Importancia, String Estabilidad, String EstadoDesarrollo,
             String Urgencia) {

        Requisito_funcional auxRF= new Requisito_funcional();
        auxRF.setFecha(fecha);
        auxRF.setNombre(Nombre);
        auxRF.setTexto(Texto);
        auxRF.setImportancia(Importancia);
        auxRF.setEstabilidad(Estabilidad);
        auxRF.setEstado_desarrollo(EstadoDesarrollo);
        auxRF.setUrgencia(Urgencia);
       
        // Functional requirements are kept in their own list, apart from the generic mRequisito
        // list, and toXML exports them under RequisitoFuncional.
        getRequisito_funcional().add(auxRF);
        setChanged();
        notifyObservers();
        return (auxRF);
    }
    /**
     * The four int counters and the two unit strings are stored as passed, with no range check, so
     * a negative count is kept and exported as it is. toXML writes ValorMaximo under
     * tiempomaxiomodevida, ValorMedio under tiempominimodevida, Nummaximo under
     * ocurrenciassimultaneasnumeromaximo and NumMedio under ocurrenciassimultaneasnumeromedio.
     */
    public Requisito_informacion nuevoRI(Date fecha, String Nombre,String ConceptoRelevante,
            int ValorMaximo, String UnidadMaxima,int ValorMedio,String UnidadMedia,int Nummaximo,
            int NumMedio,String Importancia, String Estabilidad, String EstadoDesarrollo,
             String Urgencia) {

        Requisito_informacion auxRI= new Requisito_informacion();
        auxRI.setFecha(fecha);
        auxRI.setNombre(Nombre);
        auxRI.setImportancia(Importancia);
        auxRI.setEstabilidad(Estabilidad);
        auxRI.setEstado_desarrollo(EstadoDesarrollo);
        auxRI.setUrgencia(Urgencia);
        auxRI.setConceptoRelevante(ConceptoRelevante);
        auxRI.setValorMaximo(ValorMaximo);
        auxRI.setUnidadMaxima(UnidadMaxima);
        auxRI.setValorMedio(ValorMedio);
        auxRI.setUnidadMedia(UnidadMedia);
        auxRI.setNummaximo(Nummaximo);
        auxRI.setNumMedio(NumMedio);
        getRequisito_informacion().add(auxRI);
        setChanged();
        notifyObservers();
        return (auxRI);
    }
    /**
     * Follows the same seven-argument pattern as nuevoRF. The element goes into its own list and
     * is exported under RequisitoNoFuncional, again with the text prefix added only at export.
     */
    public Requisito_no_funcional nuevoRNF(Date fecha, String Nombre,
            String Texto, String Importancia, String Estabilidad, String EstadoDesarrollo,
             String Urgencia) {

        Requisito_no_funcional auxRNF= new Requisito_no_funcional();
        auxRNF.setFecha(fecha);
        auxRNF.setNombre(Nombre);
        auxRNF.setTexto(Texto);
        auxRNF.setImportancia(Importancia);
        auxRNF.setEstabilidad(Estabilidad);
        auxRNF.setEstado_desarrollo(EstadoDesarrollo);
        auxRNF.setUrgencia(Urgencia);
       
        getRequisito_no_funcional().add(auxRNF);
        setChanged();
        notifyObservers();
        return (auxRNF);
    }
        
    /**
     * Same seven-argument pattern as nuevoRF and nuevoRNF. The element ends up in
     * mRequisito_restriccion and is exported under RequisitoRestriccion.
     */
    public Requisito_restriccion nuevoRR(Date fecha, String Nombre,
            String Texto, String Importancia, String Estabilidad, String EstadoDesarrollo,
             String Urgencia) {

        Requisito_restriccion auxRR= new Requisito_restriccion();
        auxRR.setFecha(fecha);
        auxRR.setNombre(Nombre);
        auxRR.setTexto(Texto);
        auxRR.setImportancia(Importancia);
        auxRR.setEstabilidad(Estabilidad);
        auxRR.setEstado_desarrollo(EstadoDesarrollo);
        auxRR.setUrgencia(Urgencia);
       
        getRequisito_restriccion().add(auxRR);
        setChanged();
        notifyObservers();
        return (auxRR);
    }
        
    /**
     * In the parameter list Urgencia comes before Estabilidad and EstadoDesarrollo, while the
     * setter calls below go in a different order. Callers must pass the values in the signature
     * order, because all of them are Strings and a swap would not be caught when compiling.
     */
    public Objetivo nuevoObjetivo(Date fecha, String nombre, String descripcion, String Importancia, String
            Urgencia,String Estabilidad,String EstadoDesarrollo,String Comentarios) {

        Objetivo auxObj= new Objetivo();
        
        auxObj.setFecha(fecha);
        auxObj.setNombre(nombre );
        auxObj.setDescripcion(descripcion);
        auxObj.setImportancia(Importancia);
        auxObj.setEstabilidad(Estabilidad);
        auxObj.setEstadodeDesarrollo(EstadoDesarrollo);
        auxObj.setUrgencia(Urgencia);
        auxObj.setComentarios(Comentarios);
        
        getObjetivo().add(auxObj);
        setChanged();
        notifyObservers();
        return (auxObj);
    }
    /**
     * telefono is an int, so it holds a number, not a dialled string: 912345678 fits below the int
     * maximum of 2147483647 and is exported as "912345678", but leading zeros, spaces or a plus
     * sign cannot be kept. participantesAsociados is one free-text String, not a link to
     * Participante elements.
     */
    public Organizacion nuevoOrg(Date fecha, String nombre,String direccion, 
            int telefono, String participantesAsociados,String comentarios) {

        Organizacion auxOrg= new Organizacion();
        auxOrg.setFecha(fecha);
        auxOrg.setNombre(nombre);
 
        auxOrg.setComentarios(comentarios);
        auxOrg.setDireccion(direccion);
        auxOrg.setTelefono(telefono);
        auxOrg.setparticipantesAsociados(participantesAsociados);
        
        getOrganizacion().add(auxOrg);
        setChanged();
        notifyObservers();
        return (auxOrg);
    }
    /**
     * The three role flags are set independently, so a participant can be client, user and
     * developer at once, or none of them. Organizacion is stored as plain text and is not checked
     * against the organization list.
     */
    public Participante nuevoPA(Date fecha, String nombre,String Rol,
            String Organizacion, boolean esCliente,boolean esUsuario,String Comentarios, boolean esDesarrollador) { 
                

        Participante auxPA= new Participante();
        auxPA.setFecha(fecha);
        auxPA.setNombre(nombre);
        auxPA.setRol(Rol);
        auxPA.setOrganizacion(Organizacion);
        auxPA.setEsCliente(esCliente);
        auxPA.setEsUsuario(esUsuario);
        auxPA.setComentarios(Comentarios);
        auxPA.setEsDesarrollador(esDesarrollador);  
        getParticipante().add(auxPA);
        setChanged();
        notifyObservers();
        return (auxPA);
    }
        
    /**
     * Two dates are kept. fecha is the element's own date and fecharu is a second date passed
     * separately. toXML writes lugar under the element name direccion, fecharu under fechanuev and
     * hora as the decimal digits of the int.
     */
    public Reunion nuevaRE(Date fecha, String nombre,String lugar, 
            Date fecharu, int hora,String Asistente,String resultados,String Comentarios) { 
                

        Reunion auxRE= new Reunion();
        auxRE.setFecha(fecha);
        auxRE.setNombre(nombre);
        auxRE.setLugar(lugar);
        auxRE.setFecharu(fecharu);
        auxRE.sethora(hora);
        auxRE.setAsistentes(Asistente);
        auxRE.setResultados(resultados);
        auxRE.setComentarios(Comentarios);
        getReunion().add(auxRE);
        setChanged();
        notifyObservers();
         return (auxRE);
    }
    /**
     * Row and column are stored as plain strings, and nothing here builds or checks a grid from
     * them. toXML writes them under filaMatriz and columnaMatriz.
     */
    public Matriz nuevaMatriz(Date fecha, String nombre,String FilaMatriz, 
            String ColumnaMatriz, String comentarios) { 
                

        Matriz auxMa= new Matriz();
        auxMa.setFecha(fecha);
        auxMa.setNombre(nombre);
        auxMa.setFilaMatriz(FilaMatriz);
        auxMa.setColumnaMatriz(ColumnaMatriz);
        auxMa.setComentarios(comentarios);
        
        getMatriz().add(auxMa);
        setChanged();
        notifyObservers();
         return (auxMa);
    }
    /**
     * All eight values are stored. toXML exports nombre, fecha, texto, the glossary flag as "true"
     * or "false", resultados and comentarios; TrazasDesde and TrazasHacia do not appear in the
     * XML.
     */
    public Parrafo nuevoParrafo(Date fecha, String nombre,String Texto, 
            boolean eleGlosario, String Resultados,String TrazasDesde, String TrazasHacia, String comentarios) { 
                

        Parrafo auxPA= new Parrafo();
        auxPA.setFecha(fecha);
        auxPA.setNombre(nombre);
        auxPA.setTexto(Texto);
        auxPA.setEleGlosario(eleGlosario);
        auxPA.setResultados(Resultados);
        auxPA.setTrazasDesde(TrazasDesde);
        auxPA.setTrazasHacia(TrazasHacia);
        auxPA.setComentarios(comentarios);
        
        getParrafo().add(auxPA);
        setChanged();
        notifyObservers();
         return (auxPA);
    } 
    /**
     * esSeccionNormal and esApendice are stored as separate flags, and nothing here stops both
     * from being true or both false. toXML writes every section under SeccionApendice, whatever
     * the flags say.
     */
    public Seccion nuevaSeccion(Date fecha, String nombre,
            boolean esSeccionNormal, boolean esApendice, boolean OrdenarNombre,
            String comentarios) { 
                

        Seccion auxSE= new Seccion();
        auxSE.setFecha(fecha);
        auxSE.setNombre(nombre);
        auxSE.setEsApendice(esApendice);
        auxSE.setOrdenarNombre(OrdenarNombre);
        auxSE.setEsSeccionNormal(esSeccionNormal);
        auxSE.setComentarios(comentarios);
       
        getSeccion().add(auxSE);
        setChanged();
        notifyObservers();
         return (auxSE);
    }
    /**
     * toXML exports nombre, fecha, buscar and comentarios for each graphic; the two trace strings
     * are stored on the element but are not part of the XML.
     */
    public Grafico nuevoGrafico(Date fecha, String nombre,String buscar, 
            String TrazasDesde, String TrazasHacia, String comentarios) { 
                

        Grafico auxGR= new Grafico();
        auxGR.setFecha(fecha);
        auxGR.setNombre(nombre);
        auxGR.setbuscar(buscar);
        auxGR.setTrazasDesde(TrazasDesde);
        auxGR.setTrazasHacia(TrazasHacia);
        auxGR.setComentarios(comentarios);
        
        getGrafico().add(auxGR);
        setChanged();
        notifyObservers();
         return (auxGR);
    }
    /**
     * Builds the whole XML tree in memory from the lists as they are at the time of the call, then
     * writes it twice. Top-level order under Documento: use cases, each followed by its steps and
     * then its exceptions; functional, non-functional and restriction requirements; information
     * requirements, each followed by its specific data; organizations; meetings; participants;
     * objectives, each followed by its sub-objectives; graphics; sections; paragraphs; matrices.
     */
    public void toXML() throws Exception {
        
        // These locals refer to the same lists as the fields. They are read by index, while the
        // other kinds below use iterators; both ways see the same live data.
        ArrayList <CasodeUso> auxCU = getCasodeUso();
        ArrayList <Requisito_informacion> auxRI = getRequisito_informacion();
        ArrayList <Objetivo> auxObj = getObjetivo();
        
        
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            DOMImplementation implementation = builder.getDOMImplementation();
            // createDocument with a null namespace and the name "xml" makes the document element
            // <xml>. The real content goes under a single <Documento> child that is appended just
            // below, so the file starts with <xml><Documento>.
            Document document = implementation.createDocument(null, "xml", null);
            Element raiz = document.createElement("Documento");
            // Sets the version that the XML declaration reports when the tree is serialized.
            document.setXmlVersion("1.0");
            document.getDocumentElement().appendChild(raiz);
               // Each use case gives one CasodeUso element with twelve children in fixed order.
               // Numbers and booleans go through String.valueOf, so frecuencia 3 becomes "3" and
               // esAbstracto false becomes "false". A null fecha becomes the text "null", and any
               // other date uses Date.toString, which depends on the default time zone.
               for (int i =0;i<auxCU.size();i++)
          {  
              
            Element elementoA = document.createElement("CasodeUso");
        
            
            Element elemento1 = document.createElement("nombre");
            Text text1 = document.createTextNode(auxCU.get(i).getNombre());

            Element elemento2 = document.createElement("esAbstracto");
            Text text2 = document.createTextNode(String.valueOf(auxCU.get(i).getEsAbstracto()));

            Element elemento3 = document.createElement("fecha");
            Text text3 = document.createTextNode(String.valueOf(auxCU.get(i).getfecha()));
            
            Element elemento4 = document.createElement("eventoActivacion");
            Text text4 = document.createTextNode(auxCU.get(i).getEventoActivacion());
            
            Element elemento5 = document.createElement("frecuencia");
            Text text5 = document.createTextNode(String.valueOf(auxCU.get(i).getFrecuencia()));
            
            Element elemento6 = document.createElement("unidadFrecuencia");
            Text text6 = document.createTextNode(auxCU.get(i).getUnidadFrecuencia());
            
            Element elemento7 = document.createElement("precondicion");
            Text text7 = document.createTextNode(auxCU.get(i).getPrecondicion());
            
            Element elemento8 = document.createElement("postcondicion");
            Text text8 = document.createTextNode(auxCU.get(i).getPostcondicion());
            
            Element elemento9 = document.createElement("importancia");
            Text text9 = document.createTextNode(auxCU.get(i).getImportancia());
            
            
            Element elemento10 = document.createElement("urgencia");
            Text text10 = document.createTextNode(auxCU.get(i).getUrgencia());
            
            Element elemento11 = document.createElement("estadoDesarrollo");
            Text text11 = document.createTextNode(auxCU.get(i).getEstadodeDesarrollo());
            
            Element elemento12 = document.createElement("estabilidad");
            Text text12 = document.createTextNode(auxCU.get(i).getEstabilidad());
            
            
            elemento1.appendChild(text1);
            elemento2.appendChild(text2);
            elemento3.appendChild(text3);
            elemento4.appendChild(text4);
            elemento5.appendChild(text5);
            elemento6.appendChild(text6);
            elemento7.appendChild(text7);
            elemento8.appendChild(text8);
            elemento9.appendChild(text9);
            elemento10.appendChild(text10);
            elemento11.appendChild(text11);
            elemento12.appendChild(text12);
            
            elementoA.appendChild(elemento1);
            elementoA.appendChild(elemento2);
            elementoA.appendChild(elemento3);
            elementoA.appendChild(elemento4);
            elementoA.appendChild(elemento5);
            elementoA.appendChild(elemento6);
            elementoA.appendChild(elemento7);
            elementoA.appendChild(elemento8);
            elementoA.appendChild(elemento9);
            elementoA.appendChild(elemento10);
            elementoA.appendChild(elemento11);
            elementoA.appendChild(elemento12);
           
            // The use case is attached before its steps and exceptions, so in document order they
            // follow it as siblings.
            raiz.appendChild(elementoA);
           
            
            
                // Steps come from the use case's own list, not from mPasoCU, and are appended to
                // Documento rather than inside CasodeUso. Their owner is known only by position: a
                // use case with two steps and one exception gives CasodeUso, NuevoPaso, NuevoPaso,
                // NuevaExcepcion, and then the next CasodeUso.
                List <PasoCU> auxpaso = auxCU.get(i).getPasoCU();
           
            for (int j =0;j<auxpaso.size();j++){
            
            // Six children per step. esCondicional and rendimiento are converted with
            // String.valueOf, and the action text from getTexto is written under accionrealizada.
            Element elementoB = document.createElement("NuevoPaso");
            
            Element elemento13 = document.createElement("esCondicional");
            Text text13 = document.createTextNode(String.valueOf(auxpaso.get(j).getEsCondicional()));

            Element elemento14 = document.createElement("condicion");
            Text text14 = document.createTextNode(auxpaso.get(j).getCondicion());
            
            Element elemento15 = document.createElement("tipoaccion");
            Text text15 = document.createTextNode(auxpaso.get(j).gettipoAccion());
            
            Element elemento16 = document.createElement("accionrealizada");
            Text text16 = document.createTextNode(auxpaso.get(j).getTexto());
            
            Element elemento17 = document.createElement("rendimiento");
            Text text17 = document.createTextNode(String.valueOf(auxpaso.get(j).getRendimiento()));
            
            Element elemento18 = document.createElement("unidad");
            Text text18 = document.createTextNode(auxpaso.get(j).getUnidad());
            
            elemento13.appendChild(text13);
            elemento14.appendChild(text14);
            elemento15.appendChild(text15);
            elemento16.appendChild(text16);
            elemento17.appendChild(text17);
            elemento18.appendChild(text18);
           
            elementoB.appendChild(elemento13);
            elementoB.appendChild(elemento14);
            elementoB.appendChild(elemento15);
            elementoB.appendChild(elemento16);
            elementoB.appendChild(elemento17);
            elementoB.appendChild(elemento18);
            
            
            raiz.appendChild(elementoB);
            
            }
            
            // Exceptions follow the steps of the same use case and use the step layout without
            // esCondicional: condicion, tipoaccion, accionrealizada, rendimiento and unidad.
            List <ExcepcionCU> auxexcepcion = auxCU.get(i).getExcepcionCU();
           
            for (int k =0;k<auxexcepcion.size();k++){
            
            Element elementoB = document.createElement("NuevaExcepcion");
           
            Element elemento19 = document.createElement("condicion");
            Text text19 = document.createTextNode(auxexcepcion.get(k).getCondicion());

            Element elemento20 = document.createElement("tipoaccion");
            Text text20 = document.createTextNode(auxexcepcion.get(k).gettipoAccion());

            Element elemento21 = document.createElement("accionrealizada");
            Text text21 = document.createTextNode(auxexcepcion.get(k).getTexto());

            Element elemento22 = document.createElement("rendimiento");
            Text text22 = document.createTextNode(String.valueOf(auxexcepcion.get(k).getRendimiento()));
            
            Element elemento23 = document.createElement("unidad");
            Text text23 = document.createTextNode(auxexcepcion.get(k).getUnidad());
             
            elemento19.appendChild(text19);
            elemento20.appendChild(text20);
            elemento21.appendChild(text21);
            elemento22.appendChild(text22);
            elemento23.appendChild(text23);
            
            elementoB.appendChild(elemento19);
            elementoB.appendChild(elemento20);
            elementoB.appendChild(elemento21);
            elementoB.appendChild(elemento22);
            elementoB.appendChild(elemento23);
            
            raiz.appendChild(elementoB);
            
            }
                 
        
        
        }
                // The raw Iterator needs an explicit cast for each element. listIterator is only
                // moved forward here, so the loop visits the requirements in list order, the order
                // in which they were added.
                Iterator iterador = getRequisito_funcional().listIterator();
            while (iterador.hasNext())
          {  
              Requisito_funcional auxRF = (Requisito_funcional)iterador.next();
            Element elementoA = document.createElement("RequisitoFuncional");
            
            Element elemento1 = document.createElement("nombre");
            Text text1 = document.createTextNode(auxRF.getNombre());
            
            Element elemento2 = document.createElement("fecha");
            Text text2 = document.createTextNode(String.valueOf(auxRF.getFecha()));
            
            Element elemento3 = document.createElement("Texto");
            // The fixed text "Elsistemadebera " with its trailing space is put in front of the
            // stored text. A text of "validar" becomes "Elsistemadebera validar", and a null text
            // becomes "Elsistemadebera null" because string concatenation turns null into that
            // word.
            Text text3 = document.createTextNode("Elsistemadebera " +auxRF.getTexto());
            
            Element elemento4 = document.createElement("Importancia");
            Text text4 = document.createTextNode(auxRF.getImportancia());
            
            Element elemento5 = document.createElement("Urgencia");
            Text text5 = document.createTextNode(auxRF.getUrgencia());
             
            Element elemento6 = document.createElement("Estado_de_desarrollo");
            Text text6 = document.createTextNode(auxRF.getEstado_desarrollo());
            
            Element elemento7 = document.createElement("Estabilidad");
            Text text7 = document.createTextNode(auxRF.getEstabilidad());
             
            elemento1.appendChild(text1);
            elemento2.appendChild(text2);
            elemento3.appendChild(text3);
            elemento4.appendChild(text4);
            elemento5.appendChild(text5);
            elemento6.appendChild(text6);
            elemento7.appendChild(text7);
            
            elementoA.appendChild(elemento1);
            elementoA.appendChild(elemento2);
            elementoA.appendChild(elemento3);
            elementoA.appendChild(elemento4);
            elementoA.appendChild(elemento5);
            elementoA.appendChild(elemento6);
            elementoA.appendChild(elemento7);
           
            raiz.appendChild(elementoA);
        }
            // Non-functional requirements use the same seven-child layout and the same text prefix
            // as the functional ones; only the element name RequisitoNoFuncional differs.
            Iterator iterador1 = getRequisito_no_funcional().listIterator();
            while (iterador1.hasNext())
          {  
              Requisito_no_funcional auxRNF = (Requisito_no_funcional)iterador1.next();
            Element elementoA = document.createElement("RequisitoNoFuncional");
            
            Element elemento1 = document.createElement("nombre");
            Text text1 = document.createTextNode(auxRNF.getNombre());
            
            Element elemento2 = document.createElement("fecha");
            Text text2 = document.createTextNode(String.valueOf(auxRNF.getFecha()));
            
            Element elemento3 = document.createElement("Texto");
            Text text3 = document.createTextNode("Elsistemadebera " +auxRNF.getTexto());
            
            Element elemento4 = document.createElement("Importancia");
            Text text4 = document.createTextNode(auxRNF.getImportancia());
            
            Element elemento5 = document.createElement("Urgencia");
            Text text5 = document.createTextNode(auxRNF.getUrgencia());
             
            Element elemento6 = document.createElement("Estado_de_desarrollo");
            Text text6 = document.createTextNode(auxRNF.getEstado_desarrollo());
            
            Element elemento7 = document.createElement("Estabilidad");
            Text text7 = document.createTextNode(auxRNF.getEstabilidad());
             
            elemento1.appendChild(text1);
            elemento2.appendChild(text2);
            elemento3.appendChild(text3);
            elemento4.appendChild(text4);
            elemento5.appendChild(text5);
            elemento6.appendChild(text6);
            elemento7.appendChild(text7);
            
            elementoA.appendChild(elemento1);
            elementoA.appendChild(elemento2);
            elementoA.appendChild(elemento3);
            elementoA.appendChild(elemento4);
            elementoA.appendChild(elemento5);
            elementoA.appendChild(elemento6);
            elementoA.appendChild(elemento7);
           
            raiz.appendChild(elementoA);
        }
            // Restriction requirements repeat the seven-child layout once more, under
            // RequisitoRestriccion.
            Iterator iterador2 = getRequisito_restriccion().listIterator();
            while (iterador2.hasNext())
          {  
              Requisito_restriccion auxRR = (Requisito_restriccion)iterador2.next();
            Element elementoA = document.createElement("RequisitoRestriccion");
            
            Element elemento1 = document.createElement("nombre");
            Text text1 = document.createTextNode(auxRR.getNombre());
            
            Element elemento2 = document.createElement("fecha");
            Text text2 = document.createTextNode(String.valueOf(auxRR.getFecha()));
            
            Element elemento3 = document.createElement("Texto");
            Text text3 = document.createTextNode("Elsistemadebera " +auxRR.getTexto());
            
            Element elemento4 = document.createElement("Importancia");
            Text text4 = document.createTextNode(auxRR.getImportancia());
            
            Element elemento5 = document.createElement("Urgencia");
            Text text5 = document.createTextNode(auxRR.getUrgencia());
             
            Element elemento6 = document.createElement("Estado_de_desarrollo");
            Text text6 = document.createTextNode(auxRR.getEstado_desarrollo());
            
            Element elemento7 = document.createElement("Estabilidad");
            Text text7 = document.createTextNode(auxRR.getEstabilidad());
             
            elemento1.appendChild(text1);
            elemento2.appendChild(text2);
            elemento3.appendChild(text3);
            elemento4.appendChild(text4);
            elemento5.appendChild(text5);
            elemento6.appendChild(text6);
            elemento7.appendChild(text7);
            
            elementoA.appendChild(elemento1);
            elementoA.appendChild(elemento2);
            elementoA.appendChild(elemento3);
            elementoA.appendChild(elemento4);
            elementoA.appendChild(elemento5);
            elementoA.appendChild(elemento6);
            elementoA.appendChild(elemento7);
           
            raiz.appendChild(elementoA);
        }
            // Each information requirement gives thirteen children. The two unit values share the
            // element name unidaddetiempo, so a reader tells them apart only by position: the
            // first follows tiempomaxiomodevida and the second follows tiempominimodevida.
            for (int i =0;i<auxRI.size();i++)
          {   
              
            Element elementoA = document.createElement("RequisitoInformacion");
        
            
            Element elemento1 = document.createElement("nombre");
            Text text1 = document.createTextNode(auxRI.get(i).getNombre());

            Element elemento2 = document.createElement("fecha");
            Text text2 = document.createTextNode(String.valueOf(auxRI.get(i).getFecha()));

            Element elemento3 = document.createElement("conceptoRelevante");
            Text text3 = document.createTextNode(auxRI.get(i).getConceptoRelevante());
            
            // For example, ValorMaximo 30 with UnidadMaxima "dias" is written as
            // <tiempomaxiomodevida>30</tiempomaxiomodevida><unidaddetiempo>dias</unidaddetiempo>.
            Element elemento4 = document.createElement("tiempomaxiomodevida");
            Text text4 = document.createTextNode(String.valueOf(auxRI.get(i).getValorMaximo()));
            
            Element elemento5 = document.createElement("unidaddetiempo");
            Text text5 = document.createTextNode(auxRI.get(i).getUnidadMaxima());
            
            Element elemento6 = document.createElement("tiempominimodevida");
            Text text6 = document.createTextNode(String.valueOf(auxRI.get(i).getValorMedio()));
            
            // This second unidaddetiempo holds UnidadMedia, the unit that goes with the ValorMedio
            // value written just before it.
            Element elemento7 = document.createElement("unidaddetiempo");
            Text text7 = document.createTextNode(auxRI.get(i).getUnidadMedia());
            
            Element elemento8 = document.createElement("ocurrenciassimultaneasnumeromaximo");
            Text text8 = document.createTextNode(String.valueOf(auxRI.get(i).getNummaximo()));
            
            Element elemento9 = document.createElement("ocurrenciassimultaneasnumeromedio");
            Text text9 = document.createTextNode(String.valueOf(auxRI.get(i).getNumMedio()));
            
            Element elemento10 = document.createElement("importancia");
            Text text10 = document.createTextNode(auxRI.get(i).getImportancia());
            
            
            Element elemento11 = document.createElement("urgencia");
            Text text11 = document.createTextNode(auxRI.get(i).getUrgencia());
            
            Element elemento12 = document.createElement("estado_de_desarrollo");
            Text text12 = document.createTextNode(auxRI.get(i).getEstado_desarrollo());
            
            Element elemento13 = document.createElement("estabilidad");
            Text text13 = document.createTextNode(auxRI.get(i).getEstabilidad());
            
            
            elemento1.appendChild(text1);
            elemento2.appendChild(text2);
            elemento3.appendChild(text3);
            elemento4.appendChild(text4);
            elemento5.appendChild(text5);
            elemento6.appendChild(text6);
            elemento7.appendChild(text7);
            elemento8.appendChild(text8);
            elemento9.appendChild(text9);
            elemento10.appendChild(text10);
            elemento11.appendChild(text11);
            elemento12.appendChild(text12);
            elemento13.appendChild(text13);
            
            elementoA.appendChild(elemento1);
            elementoA.appendChild(elemento2);
            elementoA.appendChild(elemento3);
            elementoA.appendChild(elemento4);
            elementoA.appendChild(elemento5);
            elementoA.appendChild(elemento6);
            elementoA.appendChild(elemento7);
            elementoA.appendChild(elemento8);
            elementoA.appendChild(elemento9);
            elementoA.appendChild(elemento10);
            elementoA.appendChild(elemento11);
            elementoA.appendChild(elemento12);
            elementoA.appendChild(elemento13);
           
            raiz.appendChild(elementoA);
           
            
            
                // Specific data come from each information requirement's own list, not from
                // mDEspecifico. They are appended to Documento right after their requirement, each
                // with a descripcion and a comentarios child.
                ArrayList <DEspecifico> auxde = auxRI.get(i).getDEspecifico();
           
            for (int j =0;j<auxde.size();j++){
            
            Element elementoB = document.createElement("DatoEspecifico");
            
            Element elemento14 = document.createElement("descripcion");
            Text text14 = document.createTextNode(auxde.get(j).getDescripcion());

            Element elemento15 = document.createElement("comentarios");
            Text text15 = document.createTextNode(auxde.get(j).getComentarios());
            
            elemento14.appendChild(text14);
            elemento15.appendChild(text15);
           
            elementoB.appendChild(elemento14);
            elementoB.appendChild(elemento15);
           
            
            raiz.appendChild(elementoB);
            
            }
            
                 
        
        
        }
                
                // Organizations are exported with six children in the order nombre, fecha,
                // Direccion, Telefono, ParticipantesAsociados, Comentarios.
                Iterator iterador3 = getOrganizacion().listIterator();
            while (iterador3.hasNext())
          {  
              Organizacion auxOrg = (Organizacion)iterador3.next();
            Element elementoA = document.createElement("Organizacion");
            
            Element elemento1 = document.createElement("nombre");
            Text text1 = document.createTextNode(auxOrg.getNombre());
            
            Element elemento2 = document.createElement("fecha");
            Text text2 = document.createTextNode(String.valueOf(auxOrg.getFecha()));
            
            Element elemento3 = document.createElement("Direccion");
            Text text3 = document.createTextNode(auxOrg.getDireccion());
            
            Element elemento4 = document.createElement("Telefono");
            // String.valueOf gives the plain decimal form of the int telephone, with no padding or
            // separators.
            Text text4 = document.createTextNode(String.valueOf(auxOrg.getTelefono()));
            
            Element elemento5 = document.createElement("ParticipantesAsociados");
            Text text5 = document.createTextNode(auxOrg.getparticipantesAsociados());
             
            Element elemento6 = document.createElement("Comentarios");
            Text text6 = document.createTextNode(auxOrg.getComentarios());
            
             
            elemento1.appendChild(text1);
            elemento2.appendChild(text2);
            elemento3.appendChild(text3);
            elemento4.appendChild(text4);
            elemento5.appendChild(text5);
            elemento6.appendChild(text6);
            
            elementoA.appendChild(elemento1);
            elementoA.appendChild(elemento2);
            elementoA.appendChild(elemento3);
            elementoA.appendChild(elemento4);
            elementoA.appendChild(elemento5);
            elementoA.appendChild(elemento6);
           
            raiz.appendChild(elementoA);
        }
            // Meetings are written with eight children; the place goes under direccion and the
            // second date under fechanuev, both converted as described for nuevaRE.
            Iterator iterador4 = getReunion().listIterator();
            while (iterador4.hasNext())
          {  
              Reunion auxRE = (Reunion)iterador4.next();
            Element elementoA = document.createElement("Reunion");
            
            Element elemento1 = document.createElement("nombre");
            Text text1 = document.createTextNode(auxRE.getNombre());
            
            Element elemento2 = document.createElement("fecha");
            Text text2 = document.createTextNode(String.valueOf(auxRE.getFecha()));
            
            Element elemento3 = document.createElement("direccion");
            Text text3 = document.createTextNode(auxRE.getLugar());
            
            Element elemento4 = document.createElement("fechanuev");
            Text text4 = document.createTextNode(String.valueOf(auxRE.getFecharu()));
            
            Element elemento5 = document.createElement("hora");
            // hora is written as the int's decimal digits, so 930 becomes "930" and no time format
            // is applied.
            Text text5 = document.createTextNode(String.valueOf(auxRE.gethora()));
             
            Element elemento6 = document.createElement("asistentes");
            Text text6 = document.createTextNode(auxRE.getAsistentes());
            
            Element elemento7 = document.createElement("resultado");
            Text text7 = document.createTextNode(auxRE.getResultados());
            
            Element elemento8 = document.createElement("comentarios");
            Text text8 = document.createTextNode(auxRE.getComentarios());
            
            elemento1.appendChild(text1);
            elemento2.appendChild(text2);
            elemento3.appendChild(text3);
            elemento4.appendChild(text4);
            elemento5.appendChild(text5);
            elemento6.appendChild(text6);
            elemento7.appendChild(text7);
            elemento8.appendChild(text8);
            
            elementoA.appendChild(elemento1);
            elementoA.appendChild(elemento2);
            elementoA.appendChild(elemento3);
            elementoA.appendChild(elemento4);
            elementoA.appendChild(elemento5);
            elementoA.appendChild(elemento6);
            elementoA.appendChild(elemento7);
            elementoA.appendChild(elemento8);
           
            raiz.appendChild(elementoA);
        }
            // Participants are exported in list order, each with its three role flags as "true" or
            // "false".
            Iterator iterador5 = getParticipante().listIterator();
            while (iterador5.hasNext())
          {  
              Participante auxPA = (Participante)iterador5.next();
            // The element name is plural, Participantes, but each element holds exactly one
            // participant.
            Element elementoA = document.createElement("Participantes");
            
            Element elemento1 = document.createElement("nombre");
            Text text1 = document.createTextNode(auxPA.getNombre());
            
            Element elemento2 = document.createElement("fecha");
            Text text2 = document.createTextNode(String.valueOf(auxPA.getFecha()));
            
            Element elemento3 = document.createElement("Rol");
            Text text3 = document.createTextNode(auxPA.getRol());
            
            Element elemento4 = document.createElement("organizacion");
            Text text4 = document.createTextNode(auxPA.getOrganizacion());
            
            Element elemento5 = document.createElement("esCliente");
            Text text5 = document.createTextNode(String.valueOf(auxPA.getEsCliente()));
             
            Element elemento6 = document.createElement("esUsuario");
            Text text6 = document.createTextNode(String.valueOf(auxPA.getEsUsuario()));
            
            Element elemento7 = document.createElement("esDesarrollador");
            Text text7 = document.createTextNode(String.valueOf(auxPA.getEsDesarrollador()));
            
            Element elemento8 = document.createElement("Comentarios");
            Text text8 = document.createTextNode(auxPA.getComentarios());
            
            elemento1.appendChild(text1);
            elemento2.appendChild(text2);
            elemento3.appendChild(text3);
            elemento4.appendChild(text4);
            elemento5.appendChild(text5);
            elemento6.appendChild(text6);
            elemento7.appendChild(text7);
            elemento8.appendChild(text8);
            
            elementoA.appendChild(elemento1);
            elementoA.appendChild(elemento2);
            elementoA.appendChild(elemento3);
            elementoA.appendChild(elemento4);
            elementoA.appendChild(elemento5);
            elementoA.appendChild(elemento6);
            elementoA.appendChild(elemento7);
            elementoA.appendChild(elemento8);
           
            raiz.appendChild(elementoA);
        }
        // Objectives are written with eight children. Each one is followed by SubObjetivo siblings
        // taken from that objective's own getSubObjetivo list, not from mSubObjetivo.
        for (int i =0;i<auxObj.size();i++)
          {   
              
            Element elementoA = document.createElement("Objetivo");
        

            Element elemento1 = document.createElement("nombre");
            Text text1 = document.createTextNode(auxObj.get(i).getNombre());

            Element elemento2 = document.createElement("fecha");
            Text text2 = document.createTextNode(String.valueOf(auxObj.get(i).getFecha()));

            Element elemento3 = document.createElement("Descripcion");
            Text text3 = document.createTextNode(auxObj.get(i).getDescripcion());
            
            Element elemento4 = document.createElement("Importancia");
            Text text4 = document.createTextNode(auxObj.get(i).getImportancia());
            
            Element elemento5 = document.createElement("Urgencia");
            Text text5 = document.createTextNode(auxObj.get(i).getUrgencia());
            
            Element elemento6 = document.createElement("Estado_de_desarrollo");
            Text text6 = document.createTextNode(auxObj.get(i).getEstadodeDesarrollo());
            
            Element elemento7 = document.createElement("Estabilidad");
            Text text7 = document.createTextNode(auxObj.get(i).getEstabilidad());
            
            Element elemento8 = document.createElement("Comentarios");
            Text text8 = document.createTextNode(auxObj.get(i).getComentarios());
                       
            
            elemento1.appendChild(text1);
            elemento2.appendChild(text2);
            elemento3.appendChild(text3);
            elemento4.appendChild(text4);
            elemento5.appendChild(text5);
            elemento6.appendChild(text6);
            elemento7.appendChild(text7);
            elemento8.appendChild(text8);
            
            
            elementoA.appendChild(elemento1);
            elementoA.appendChild(elemento2);
            elementoA.appendChild(elemento3);
            elementoA.appendChild(elemento4);
            elementoA.appendChild(elemento5);
            elementoA.appendChild(elemento6);
            elementoA.appendChild(elemento7);
            elementoA.appendChild(elemento8);
           
            raiz.appendChild(elementoA);
           
            
            
                // Sub-objectives are appended to Documento after their objective and before the
                // next objective, so ownership is again known only by position.
                ArrayList <SubObj> auxsubObj = auxObj.get(i).getSubObjetivo();
           
            for (int j =0;j<auxsubObj.size();j++){
            
            Element elementoB = document.createElement("SubObjetivo");
            
            // This child is named Nombre with a capital N, while the other kinds use nombre. XML
            // names are case-sensitive, so a reader has to match each spelling exactly.
            Element elemento9  = document.createElement("Nombre");
            Text text9 = document.createTextNode(auxsubObj.get(j).getNombre());
            
            Element elemento10 = document.createElement("fecha");
            Text text10 = document.createTextNode(String.valueOf(auxsubObj.get(j).getFecha()));
            
            Element elemento11 = document.createElement("Descripcion");
            Text text11 = document.createTextNode(auxsubObj.get(j).getDescripcion());
            
            Element elemento12 = document.createElement("Importancia");
            Text text12 = document.createTextNode(auxsubObj.get(j).getImportancia());
            
            Element elemento13 = document.createElement("Urgencia");
            Text text13 = document.createTextNode(auxsubObj.get(j).getUrgencia());
            
            Element elemento14 = document.createElement("Estadodesarrollo");
            Text text14 = document.createTextNode(auxsubObj.get(j).getEstadodesarrollo());
            
            Element elemento15 = document.createElement("Estabilidad");
            Text text15 = document.createTextNode(auxsubObj.get(j).getEstabilidad());
            
            Element elemento16 = document.createElement("Comentarios");
            Text text16 = document.createTextNode(auxsubObj.get(j).getComentarios());
            
            
            elemento9.appendChild(text9);
            elemento10.appendChild(text10);
            elemento11.appendChild(text11);
            elemento12.appendChild(text12);
            elemento13.appendChild(text13);
            elemento14.appendChild(text14);
            elemento15.appendChild(text15);
            elemento16.appendChild(text16);
            
           
            elementoB.appendChild(elemento9);
            elementoB.appendChild(elemento10);
            elementoB.appendChild(elemento11);
            elementoB.appendChild(elemento12);
            elementoB.appendChild(elemento13);
            elementoB.appendChild(elemento14);
            elementoB.appendChild(elemento15);
            elementoB.appendChild(elemento16);
            
            
            raiz.appendChild(elementoB);
            
            }
            
                 
        
        
        }
            // Graphics are exported with four children: nombre, fecha, buscar and comentarios.
            Iterator iterador6 = getGrafico().listIterator();
            while (iterador6.hasNext())
          {  
              Grafico auxgra = (Grafico)iterador6.next();
            Element elementoA = document.createElement("Grafico");
            
            Element elemento1 = document.createElement("nombre");
            Text text1 = document.createTextNode(auxgra.getNombre());
            
            Element elemento2 = document.createElement("fecha");
            Text text2 = document.createTextNode(String.valueOf(auxgra.getFecha()));
            
            Element elemento3 = document.createElement("buscar");
            Text text3 = document.createTextNode(auxgra.getbuscar());
            
            Element elemento4 = document.createElement("comentarios");
            Text text4 = document.createTextNode(auxgra.getComentarios());
            
            elemento1.appendChild(text1);
            elemento2.appendChild(text2);
            elemento3.appendChild(text3);
            elemento4.appendChild(text4);
            
            elementoA.appendChild(elemento1);
            elementoA.appendChild(elemento2);
            elementoA.appendChild(elemento3);
            elementoA.appendChild(elemento4);
            
           
            raiz.appendChild(elementoA);
        }
            // Every section is exported as SeccionApendice, and its two type flags and
            // ordenarNombre appear as "true" or "false" children.
            Iterator iterador7 = getSeccion().listIterator();
            while (iterador7.hasNext())
          {  
              Seccion auxsec = (Seccion)iterador7.next();
            Element elementoA = document.createElement("SeccionApendice");
            
            Element elemento1 = document.createElement("nombre");
            Text text1 = document.createTextNode(auxsec.getNombre());
            
            Element elemento2 = document.createElement("fecha");
            Text text2 = document.createTextNode(String.valueOf(auxsec.getFecha()));
            
            Element elemento3 = document.createElement("esSeccionNormal");
            Text text3 = document.createTextNode(String.valueOf(auxsec.getEsSeccionNormal()));
            
            Element elemento4 = document.createElement("esApendice");
            Text text4 = document.createTextNode(String.valueOf(auxsec.getEsApendice()));
            
            Element elemento5 = document.createElement("ordenarNombre");
            Text text5 = document.createTextNode(String.valueOf(auxsec.getOrdenarNombre()));
            
            Element elemento6 = document.createElement("comentarios");
            Text text6 = document.createTextNode(auxsec.getComentarios());
            
            
            elemento1.appendChild(text1);
            elemento2.appendChild(text2);
            elemento3.appendChild(text3);
            elemento4.appendChild(text4);
            elemento5.appendChild(text5);
            elemento6.appendChild(text6);
            
            elementoA.appendChild(elemento1);
            elementoA.appendChild(elemento2);
            elementoA.appendChild(elemento3);
            elementoA.appendChild(elemento4);
            elementoA.appendChild(elemento5);
            elementoA.appendChild(elemento6);
           
            raiz.appendChild(elementoA);
        }
            // Every paragraph is exported as ParrafoGlosario, and elementoGlosario carries its
            // glossary flag as "true" or "false".
            Iterator iterador8 = getParrafo().listIterator();
            while (iterador8.hasNext())
          {  
              Parrafo auxpar = (Parrafo)iterador8.next();
            Element elementoA = document.createElement("ParrafoGlosario");
            
            Element elemento1 = document.createElement("nombre");
            Text text1 = document.createTextNode(auxpar.getNombre());
            
            Element elemento2 = document.createElement("fecha");
            Text text2 = document.createTextNode(String.valueOf(auxpar.getFecha()));
            
            Element elemento3 = document.createElement("texto");
            Text text3 = document.createTextNode(auxpar.getTexto());
            
            Element elemento4 = document.createElement("elementoGlosario");
            Text text4 = document.createTextNode(String.valueOf(auxpar.getEleGlosario()));
            
            Element elemento5 = document.createElement("resultados");
            Text text5 = document.createTextNode(auxpar.getResultados());
            
            Element elemento6 = document.createElement("comentarios");
            Text text6 = document.createTextNode(auxpar.getComentarios());
            
            
            
            elemento1.appendChild(text1);
            elemento2.appendChild(text2);
            elemento3.appendChild(text3);
            elemento4.appendChild(text4);
            elemento5.appendChild(text5);
            elemento6.appendChild(text6);
            
            elementoA.appendChild(elemento1);
            elementoA.appendChild(elemento2);
            elementoA.appendChild(elemento3);
            elementoA.appendChild(elemento4);
            elementoA.appendChild(elemento5);
            elementoA.appendChild(elemento6);
           
            raiz.appendChild(elementoA);
        }
            // Matrices come last in the document, with nombre, fecha, filaMatriz, columnaMatriz
            // and comentarios.
            Iterator iterador9 = getMatriz().listIterator();
            while (iterador9.hasNext())
          {  
              Matriz auxma = (Matriz)iterador9.next();
            Element elementoA = document.createElement("Matriz");
            
            Element elemento1 = document.createElement("nombre");
            Text text1 = document.createTextNode(auxma.getNombre());
            
            Element elemento2 = document.createElement("fecha");
            Text text2 = document.createTextNode(String.valueOf(auxma.getFecha()));
            
            Element elemento3 = document.createElement("filaMatriz");
            Text text3 = document.createTextNode(auxma.getFilaMatriz());
            
            Element elemento4 = document.createElement("columnaMatriz");
            Text text4 = document.createTextNode(auxma.getColumnaMatriz());
                        
            Element elemento5 = document.createElement("comentarios");
            Text text5 = document.createTextNode(auxma.getComentarios());
            
            
            
            elemento1.appendChild(text1);
            elemento2.appendChild(text2);
            elemento3.appendChild(text3);
            elemento4.appendChild(text4);
            elemento5.appendChild(text5);
            
            elementoA.appendChild(elemento1);
            elementoA.appendChild(elemento2);
            elementoA.appendChild(elemento3);
            elementoA.appendChild(elemento4);
            elementoA.appendChild(elemento5);
           
            raiz.appendChild(elementoA);
        }
            
            
            // One DOMSource wraps the finished tree and is reused for both outputs, so the file
            // and the console show the same content.
            Source source = new DOMSource(document); 
            // The relative name is resolved against the JVM working directory, and an existing
            // file of that name is replaced.
            Result result = new StreamResult(new File("resultado.xml"));
            Result console = new StreamResult(System.out);
            
            // Escribo el documento en el destino
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // newTransformer without a stylesheet copies the tree as it is, with no indentation
            // properties set. The file is written first; if that throws, control goes to the catch
            // block and the console copy is not printed.
            transformer.transform(source, result);
            
            //Vuelco en la consola
            transformer.transform(source, console); 
      } 
      catch (Exception e) {
         // Any exception from building or writing the XML ends up here. It is printed to standard
         // error and rethrown, so the caller knows that the export failed.
         System.err.println("Error: "+e);
         throw e;
      }
      
    }
    // cada tipo de elemento se busca por el texto que sigue a un prefijo de longitud fija
    public Object buscarpornombre(Object o){
        // o must be a non-null String. Any other type throws ClassCastException, and null throws
        // NullPointerException at the first cut. All suffixes are cut before any list is searched;
        // a kind whose prefix is longer than the string gets null, which matches no element.
        String cadena = (String)o;
        // Each cut drops a fixed number of leading characters. For a 25-character input,
        // sufijo(cadena, 10) keeps the last 15 characters, sufijo(cadena, 21) keeps the last 4,
        // and sufijo(cadena, 3) keeps the last 22.
        String nombreCU = sufijo(cadena, 10);
            // buscarpornombre uses one suffix and one iterator per kind, and all of them are
            // prepared before the first search loop runs. The loops below then run in a fixed
            // order, and the first element that matches is returned.
            Iterator itcu = getCasodeUso().listIterator();
            // Steps use the same ten-character cut as use cases, so for one input a step is
            // returned only when no use case name matches that text first.
            String condicionPaso = sufijo(cadena, 10);
            Iterator itpaso = getPasoCU().listIterator();
            String condicionExcepcion = sufijo(cadena, 15);
            Iterator itexcepcion = getExcepcionCU().listIterator();
            String nombreRF = sufijo(cadena, 19);
            Iterator itrf = getRequisito_funcional().listIterator();
            // Non-functional, restriction and information requirements all use the 21-character
            // cut. For one input they compare the same text, so the loop order decides which kind
            // is returned when two match.
            String nombreRNF = sufijo(cadena, 21);
            Iterator itrnf = getRequisito_no_funcional().listIterator();
            String nombreRR = sufijo(cadena, 21);
            Iterator itrr = getRequisito_restriccion().listIterator();
            String nombreRI = sufijo(cadena, 21);
            Iterator itri = getRequisito_informacion().listIterator();
            String descripcion = sufijo(cadena, 15);
            Iterator itde = getDEspecifico().listIterator();
            // Objectives use the shortest cut of four characters. For an input of 25 characters
            // the objective name is compared with the last 21 characters.
            String nombreObj = sufijo(cadena, 4);
            Iterator itobj = getObjetivo().listIterator();
            String nombreSubObj = sufijo(cadena, 12);
            Iterator itso = getSubObjetivo().listIterator();
            String nombreOrg = sufijo(cadena, 13);
            Iterator itorg = getOrganizacion().listIterator();
            String nombrePA = sufijo(cadena, 14);
            Iterator itpa = getParticipante().listIterator();
            String nombreRE = sufijo(cadena, 8);
            Iterator itre = getReunion().listIterator();
            // Graphics and sections share the three-character cut, and meetings and paragraphs
            // share the eight-character cut, so in each pair the kind searched first wins a tie.
            String nombreGrafico = sufijo(cadena, 3);
            Iterator itgr = getGrafico().listIterator();
            String nombreMatriz = sufijo(cadena, 7);
            Iterator itma = getMatriz().listIterator();
            String nombreSeccion = sufijo(cadena, 3);
            Iterator itse = getSeccion().listIterator();
            String nombreParrafo = sufijo(cadena, 8);
            Iterator itparr = getParrafo().listIterator();
            
            
            // String.equals is case-sensitive, so a name that differs only in letter case does not
            // match. When the suffix is null, equals returns false and the loop goes through the
            // whole list without a match.
            while (itcu.hasNext())
          {
                CasodeUso cu = (CasodeUso) itcu.next();
             
                   // If an element's name is null, calling equals on it throws
                   // NullPointerException and the search stops at that element, even when a later
                   // element would have matched.
                   if (cu.getNombre().equals(nombreCU)) {
                    return cu; 
                      
                    }
              
                    
          }
            // Only the document-level mPasoCU is searched here. A step that exists only in a use
            // case's own list is not found by this loop.
            while (itpaso.hasNext())
          {
                PasoCU paso = (PasoCU) itpaso.next();
             
                   if (paso.getCondicion().equals(condicionPaso)) {
                    return paso; 
                       
                    }
             
                    
          }
            // Exceptions are searched by their condition text with the 15-character cut, which is
            // also used for the specific-data descriptions further down.
            while (itexcepcion.hasNext())
          {
                ExcepcionCU excepcion = (ExcepcionCU) itexcepcion.next();
                
                   if (excepcion.getCondicion().equals(condicionExcepcion)) {
                    return excepcion; 
                       
                    }
             
                    
          }
            // Functional requirements are compared with the text left after the first 19
            // characters.
            while (itrf.hasNext())
          {
                Requisito_funcional rf = (Requisito_funcional) itrf.next();
                 
                   if (rf.getNombre().equals(nombreRF)) {
                    return rf; 
                        
                    }
              
          }
           // Non-functional requirements are searched before restriction and information
           // requirements, so a name found in this list is returned before those lists are tried.
           while (itrnf.hasNext())
          {
              
                Requisito_no_funcional rnf = (Requisito_no_funcional) itrnf.next();
                   if (rnf.getNombre().equals(nombreRNF)) {
                    return rnf; 
                        
                    }
                
                    
          }
            while (itrr.hasNext())
          {
                Requisito_restriccion rr = (Requisito_restriccion) itrr.next();
                 if (rr.getNombre().equals(nombreRR)) {
                    return rr; 
                        
                    }
              
          }
            while (itri.hasNext())
          {
              
                Requisito_informacion ri = (Requisito_informacion) itri.next();
                   if (ri.getNombre().equals(nombreRI)) {
                    return ri; 
                       
                    }
                
                    
          }
            // Specific data are matched on getDescripcion, not on a name, and only in the
            // document-level mDEspecifico list.
            while (itde.hasNext())
          {
              
                DEspecifico de = (DEspecifico) itde.next();
                
                   if (de.getDescripcion().equals(descripcion)) {
                    return de; 
                       
                    }
                
                    
          }
            // Objectives are matched on getNombre with the four-character cut prepared above.
            while (itobj.hasNext())
          {
                Objetivo obj = (Objetivo) itobj.next();
                  if (obj.getNombre().equals(nombreObj)) {
                    return obj; 
                       
                    }
               
          }
            // Sub-objectives are searched only in mSubObjetivo, not in the lists held by each
            // objective.
            while (itso.hasNext())
          {
                SubObj so = (SubObj) itso.next();
                 if (so.getNombre().equals(nombreSubObj)) {
                    return so; 
                       
                    }
               
          }
             while (itorg.hasNext())
          {
                Organizacion org = (Organizacion) itorg.next();
                  if (org.getNombre().equals(nombreOrg)) {
                    return org; 
                        
                    }
               
          }
             while (itpa.hasNext())
          {
                Participante pa = (Participante) itpa.next();
                  if (pa.getNombre().equals(nombrePA)) {
                    return pa; 
                        
                    }
               
          }
             // Meetings are searched before graphics, matrices, sections and paragraphs.
             while (itre.hasNext())
          {
                Reunion re = (Reunion) itre.next();
                      if (re.getNombre().equals(nombreRE)) {
                    return re; 
                       
                    }
               
          }
             // Graphics come before sections, so with the shared three-character cut a graphic and
             // a section of the same name resolve to the graphic.
             while (itgr.hasNext())
          {
                Grafico grafico = (Grafico) itgr.next();
                     if (grafico.getNombre().equals(nombreGrafico)) {
                    return grafico; 
                       
                    }
               
          }
             while (itma.hasNext())
          {
                Matriz matriz = (Matriz) itma.next();
                   if (matriz.getNombre().equals(nombreMatriz)) {
                    return matriz; 
                       
                    }
               
          }
             while (itse.hasNext())
          {
                Seccion seccion = (Seccion) itse.next();
                if (seccion.getNombre().equals(nombreSeccion)) {
                    return seccion; 
                       
                    }
               
          }
             // Paragraphs are the last kind searched. A paragraph is returned only when no earlier
             // kind matched its own suffix of the input.
             while (itparr.hasNext())
          {
                Parrafo parrafo = (Parrafo) itparr.next();
                if (parrafo.getNombre().equals(nombreParrafo)) {
                    return parrafo; 
                      
                    }
               
          }
            // null is returned when no list has a match, including when every suffix was null, so
            // callers have to check the result before using it.
            return null;
    }
      
    // the text after a prefix of the given length, or null when the string is shorter than it
    private static String sufijo(String cadena, int prefijo) {
        // The test is strict: with prefijo 10, a 9-character string gives null, while a
        // 10-character string goes on to substring(10).
        return cadena.length() < prefijo ? null : cadena.substring(prefijo);
    }

    /**
     * Stores one entity in a new transaction. Each call creates its own factory and manager for
     * the persistence unit "Persistencia" and closes both, so the object has to be an entity class
     * mapped in that unit.
     */
    public void persist(Object object) {
        //crea una instancia de EntityManagerFactory par la unidad de persistencia: Persistencia
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("Persistencia");
        // The manager belongs to the factory created just above, and both exist only for this one
        // call.
        EntityManager em = emf.createEntityManager();
        //empieza una transaccion
        em.getTransaction().begin();
        try {
            // If persist or commit throws, the stack trace is printed, the transaction is rolled
            // back and the exception is rethrown, so nuevoCU stops before keeping the use case.
            em.persist(object);
            //cierro la transaccion
            em.getTransaction().commit();
        } catch (Exception e) {
            //muestra un error
            e.printStackTrace();
            //se regresa un estado inicial, antes de que se le haga commit()
            em.getTransaction().rollback();
            // The rethrow compiles without a throws clause because the calls in the try block
            // throw only unchecked exceptions, so callers get the original runtime exception, such
            // as a PersistenceException.
            throw e;
        } finally {
             //cierro EntityManager
            em.close();
            // The factory is closed after its manager, in the reverse order of creation.
            emf.close();
        }
    }
    /**
     * Returns every stored CasodeUso row, read through a new manager for "Persistencia" that is
     * closed before returning. The query is fixed and opt does not change it. The raw List holds
     * CasodeUso entities.
     */
    public static List getData (String opt){
        //crea una instancia de EntityManagerFactory par la unidad de persistencia: Persistencia
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("Persistencia");
        // A fresh factory and manager are created for each call, so the result reflects what is
        // committed in the database at that moment, not the in-memory lists.
        EntityManager em = emf.createEntityManager();
        //se devuelve la lista, del tipo de la entidad especificada
        List lista = em.createQuery("SELECT p FROM CasodeUso p").getResultList();
        // Once the manager is closed, the returned entities are detached, so changes made to them
        // are not saved unless they are stored again through a new manager.
        em.close();
        emf.close();
        // The raw List needs an unchecked cast to List<CasodeUso> at the caller. An empty table
        // gives an empty list, not null.
        return lista;
    }
    
}
