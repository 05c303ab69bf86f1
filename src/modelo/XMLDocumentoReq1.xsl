<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns resultado.xml (DocumentoReq.toXML) into the HTML that jfrmPrincipal shows: each element
     of the document as a heading, followed by its fields as "name: value". -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
    <xsl:output method="html" encoding="UTF-8"/>
    <xsl:template match="/">
        <html>
            <body>
                <xsl:for-each select="xml/Documento/*">
                    <h2><xsl:value-of select="name()"/></h2>
                    <xsl:for-each select="*">
                        <p><b><xsl:value-of select="name()"/>: </b><xsl:value-of select="."/></p>
                    </xsl:for-each>
                </xsl:for-each>
            </body>
        </html>
    </xsl:template>
</xsl:stylesheet>
