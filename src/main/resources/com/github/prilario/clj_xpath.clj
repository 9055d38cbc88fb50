(ns com.github.prilario.clj-xpath
  (:import (java.io File)
           (javax.xml.parsers DocumentBuilderFactory)
           (javax.xml.xpath XPathEvaluationResult$XPathResultType XPathFactory)))

(defn -main
  "Evaluates the XPath expression against each file and prints the result."
  [& [xpath & files]]
  (if (and xpath files)
    (let [expr (.compile (.newXPath (XPathFactory/newInstance)) xpath)
          builder (.newDocumentBuilder (DocumentBuilderFactory/newInstance))]
      (doseq [file files
              :let [doc (.parse builder (File. file))
                    result (.evaluateExpression expr doc)]]
        (if (= XPathEvaluationResult$XPathResultType/NODESET (.type result))
          (doseq [node (.value result)]
            (println (.getTextContent node)))
          (println (.evaluate expr doc)))))
    (println "Usage: clj-xpath XPATH FILE...")))
